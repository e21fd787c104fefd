/*
 * Shows a horizontal row of stories parsed from a JSON array passed in the arguments. Tapping a
 * story opens StoryActivity with the full list and the selected story. onCreate keeps the raw JSON
 * string. onViewCreated calls setupView first, which creates and fills the adapter, and then
 * setListeners. That order matters because the listener is attached through adapter, which is null
 * until setupView runs.
 */
package com.app.automercado.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.automercado.R
import com.app.automercado.activities.StoryActivity
import com.app.automercado.adapters.StoryAdapter
import com.app.automercado.models.Story
import com.app.automercado.utils.STORIES
import com.app.automercado.utils.STORY_SELECTED
import com.google.gson.Gson

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class StorySectionContainerFragment : Fragment() {
    private var storiesJsonString: String? = null
    private var adapter: StoryAdapter?= null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            storiesJsonString = it.getString(ARG_PARAM1)

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_story_section_container, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView(view)
        setListeners()
    }

    private fun setupView(view: View){
        val storyList = view.findViewById<RecyclerView>(R.id.storyList)
        // A new adapter is made each time the view is created, replacing any earlier one.
        adapter= StoryAdapter()

        storyList.adapter = adapter
        storyList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
       // With no JSON, the adapter gets no stories and the row stays empty.
       storiesJsonString?.let {safeJson->
           val stories = Gson().fromJson(safeJson, Array<Story>::class.java).toList()
           adapter?.setStories(stories)
       }
    }

    private fun setListeners(){
        adapter?.listener = object : StoryAdapter.StoryAdapterListener{
            override fun onClick(item: Story) {

                val intent = Intent(requireActivity(), StoryActivity::class.java)
                // The original JSON string is passed unchanged, so StoryActivity receives exactly
                // the list this fragment was given. The tapped story is sent separately as its own
                // JSON.
                intent.putExtra(STORIES, storiesJsonString)
                intent.putExtra(STORY_SELECTED, item.toJson())
                startActivity(intent)

            }
        }
    }

    companion object {


        @JvmStatic
        fun newInstance(stories: String?) =
            StorySectionContainerFragment().apply {
                arguments = Bundle().apply {
                    // A null value is allowed and results in an empty story row.
                    putString(ARG_PARAM1, stories)

                }
            }
    }
}
