/*
 * Shows a full-screen story viewer fed by two JSON intent extras: the list of stories and the one
 * picked to start from. The progress bar drives paging: its onNext and onPrev callbacks move index
 * and call updateImage, which draws the current story and reports it to the view model the first
 * time it is seen. Tapping the left or right area reverses or skips, and holding either area
 * pauses playback. The more-info link pauses the bar and opens a bottom sheet, which resumes the
 * bar when it is dismissed.
 */
package com.app.automercado.activities

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.app.automercado.databinding.ActivityStoryBinding
import com.app.automercado.fragments.StoryDetailBottomDialogFragment
import com.app.automercado.models.Department
import com.app.automercado.models.Story
import com.app.automercado.utils.STORIES
import com.app.automercado.utils.STORY_SELECTED
import com.app.automercado.viewmodels.StoryViewModel
import com.google.gson.Gson
import com.squareup.picasso.Picasso
import jp.shts.android.storiesprogressview.StoriesProgressView

/**
 * Acts as its own StoriesListener, so the progress view calls back into onNext, onPrev and
 * onComplete on this activity.
 */
class StoryActivity : AppCompatActivity(), StoriesProgressView.StoriesListener {
    lateinit var binding: ActivityStoryBinding
    var story: Story? = null
    lateinit var storyViewModel: StoryViewModel
    val TAG = "StoryActivity"
    /**
     * Position of the shown story in stories; onNext and onPrev keep it between 0 and stories.size
     * - 1.
     */
    var index = 0
    var stories = mutableListOf<Story>()
    /**
     * Time of the last ACTION_DOWN, compared against limit on ACTION_UP to tell a tap from a hold.
     */
    var pressTime = 0L
    var limit = 500L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupView()
        setListeners()
    }

    private fun setupView() {
        storyViewModel = ViewModelProvider(this).get(StoryViewModel::class.java)
        val storySelectedJson = intent.getStringExtra(STORY_SELECTED)
        val storiesJson = intent.getStringExtra(STORIES)

        // Nothing is set up unless both extras are present, so a missing extra leaves an empty
        // screen with no progress bar running.
        if (storiesJson != null && storySelectedJson != null) {
            // convert json back into a story object
            story = Gson().fromJson(storySelectedJson, Story::class.java)
            val storyArray =
                Gson().fromJson(storiesJson, Array<Story>::class.java) as Array<Story>
            stories = storyArray.toMutableList()
            // Finds the starting story by Story equality within the decoded list, because the
            // selected story is decoded as a separate object.
            index = stories.indexOf(story)
            // The count must be set before startStories so the bar draws one segment per story;
            // each segment lasts 3000 ms.
            binding.storiesProgressView.setStoriesCount(stories.size)
            binding.storiesProgressView.setStoryDuration(3000L)
            // using stories listener
            binding.storiesProgressView.setStoriesListener(this@StoryActivity)
            binding.storiesProgressView.startStories(index)
            // The bar does not call onNext for the first segment, so the starting story is drawn
            // here directly.
            updateImage()
        }
    }

    private fun setListeners() {
        binding.closeImageView.setOnClickListener {
            finish()
        }

        // pauses the progress while pressed; a long press consumes the event so no click follows
        val onTouchListener = View.OnTouchListener { view, motionEvent ->
            when (motionEvent?.action) {
                MotionEvent.ACTION_DOWN -> {
                    pressTime = System.currentTimeMillis()
                    binding.storiesProgressView.pause()
                    return@OnTouchListener false
                }

                MotionEvent.ACTION_UP -> {
                    val now = System.currentTimeMillis()
                    binding.storiesProgressView.resume()
                    // Returning true consumes the release so the click listener does not fire. A
                    // 200 ms tap gives 500 < 200, false, and the skip or reverse runs; an 800 ms
                    // hold gives 500 < 800, true, so the hold only paused and resumed.
                    return@OnTouchListener limit < now - pressTime
                }
            }
            false
        }
        binding.reverseLinearLayout.setOnClickListener { binding.storiesProgressView.reverse() }
        binding.skipLinearLayout.setOnClickListener { binding.storiesProgressView.skip() }
        // Both areas share one listener and so share pressTime.
        binding.reverseLinearLayout.setOnTouchListener(onTouchListener)
        binding.skipLinearLayout.setOnTouchListener(onTouchListener)
        binding.moreInfoTextView.setOnClickListener {
            this.story?.let {
                binding.storiesProgressView.pause()
                // Wraps the current story's id, image and department id in a Department so the
                // bottom sheet can take it as a JSON argument.
                val departmentString = Department(
                    it.id,
                    it.displayImage,
                    "",
                    it.idDepartment
                ).toJson()
                val storyDetailBottomDialogFragment =
                    StoryDetailBottomDialogFragment.newInstance(departmentString)
                storyDetailBottomDialogFragment.listener = object :
                    StoryDetailBottomDialogFragment.StoryDetailBottomDialogFragmentListener {
                    // Resumes the progress paused above once the sheet closes.
                    override fun onDismiss() {
                        binding.storiesProgressView.resume()
                    }
                }
                storyDetailBottomDialogFragment.show(supportFragmentManager, TAG)
            }
        }

    }

    override fun onNext() {
        // Guard against paging past the end: with 3 stories and index 2, a further onNext leaves
        // index at 2.
        if (index + 1 < stories.size) {
            ++index
            updateImage()
        }
    }

    override fun onPrev() {
        if (index - 1 >= 0) {
            --index
            updateImage()
        }
    }

    override fun onComplete() {

    }

    /**
     * Releases the progress view's running animation before the activity is torn down.
     */
    override fun onDestroy() { // Very important !
        binding.storiesProgressView.destroy()
        super.onDestroy()
    }

    private fun updateImage() {
        this.story = stories[index]
        this.story?.let {
            Picasso.get().load(this.story!!.displayImage).into(binding.backgroundImageView)
            binding.nameTextView.text = this.story!!.name
        }

        // Reports a story only once. It is flagged displayed and written back into stories, so
        // paging back to it does not call updateStoryState again, and stories without a department
        // are never reported.
        if (this.story != null && !story!!.displayed && this.story!!.idDepartment != null) {
            val idDepartment =
                this.story!!.idDepartment!!
            this.story!!.displayed = true
            stories[index] = this.story!!
            storyViewModel.updateStoryState(idDepartment)
        }

    }
}
