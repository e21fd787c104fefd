/*
 * Shows a screen built from a server response held in a view model. A cart button fragment is
 * added once, and the view model is asked for home data. Each response rebuilds a vertical
 * container of section fragments, chosen by each component's type. Before the sections are built,
 * the first entry of dataCollectibles from the same response is stored, and it supplies colors for
 * the seal counter and for the sponsor, recipe and help sections. Extra keys in the response add a
 * help section and a permission text section, send floating bar data to the view model, and choose
 * which counter or login menu is visible. A loading flag shared by getData and the observers stops
 * a second request while one is pending.
 */
package com.app.automercado.activities

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.app.automercado.R
import com.app.automercado.constants.CollectibleComponent
import com.app.automercado.constants.CollectiblesFloatingBarOption
import com.app.automercado.databinding.ActivityCollectiblesHomeBinding
import com.app.automercado.fragments.AdCollectiblesFragment
import com.app.automercado.fragments.AnyQuestionFragment
import com.app.automercado.fragments.CartButtonFragment
import com.app.automercado.fragments.HomeRecipesFragment
import com.app.automercado.fragments.PermissionCodeFragment
import com.app.automercado.fragments.ProductSectionContainerFragment
import com.app.automercado.models.Category
import com.app.automercado.models.CollectibleFloatingBar
import com.app.automercado.models.CollectibleOldResponse
import com.app.automercado.network.SessionManager
import com.app.automercado.utils.SHOW_SPONSOR_SEARCH_BAR
import com.app.automercado.viewmodels.CollectiblesHomeActivityViewModel
import com.google.gson.Gson
import com.squareup.picasso.Picasso

class CollectiblesHomeActivity : AppCompatActivity() {

    private lateinit var binding: ActivityCollectiblesHomeBinding
    private lateinit var collectibleHomeActivityViewModel: CollectiblesHomeActivityViewModel
    /**
     * True from the moment getData starts a request until the view model reports either a response
     * or an error; while it is true, getData returns without asking again.
     */
    private var loadingData = false

    /**
     * Floating bar data decoded from the response, set only for users who are not guests; it is
     * also pushed into the view model, whose observer writes its seal amount into the counter
     * text.
     */
    private var collectibleFloatingBar: CollectibleFloatingBar? = null

    /**
     * First element of dataCollectibles from a response; the sponsor, recipe and help setups read
     * their colors from it.
     */
    private var dataCollectible: CollectibleOldResponse.DataCollectibles? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCollectiblesHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // setupView hides all three floating menus before setupObservers starts the load, so only
        // a later floatingBarOption in the response makes one of them visible.
        setupView()
        setupListeners()
        setupObservers()
    }

    override fun onResume() {
        // The cart fragment is found by the tag used in setupCartContainer, so its product total
        // is refreshed each time the screen returns; if no such fragment is attached, the as? cast
        // yields null and nothing is called.
        super.onResume()
        (supportFragmentManager.findFragmentByTag("CartButtonFragment") as? CartButtonFragment)?.getCartTotalProducts()
    }

    private fun setupView(){
        setupCartContainer()
        binding.menu.visibility = View.GONE
        binding.menu2.visibility = View.GONE
        binding.loginMenu.visibility = View.GONE
    }

    /**
     * menu and menu2 never show together: with show true, digital picks menu and otherwise menu2;
     * with show false both are hidden. For example, setupPreCampaign passes (true, true) for the
     * digital option, which leaves only menu visible.
     */
    private fun showCollectiblesQuantity(show: Boolean, digital: Boolean = false) {
        if (show) {
            if (digital) {
                binding.menu.visibility = View.VISIBLE
                binding.menu2.visibility = View.GONE
            } else {
                binding.menu.visibility = View.GONE
                binding.menu2.visibility = View.VISIBLE
            }
        } else {
            binding.menu.visibility = View.GONE
            binding.menu2.visibility = View.GONE
        }
    }

    // The saved state is dropped so that fragments are not restored on recreation
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.clear()
    }

    fun setupObservers() {
        collectibleHomeActivityViewModel = ViewModelProvider(this)[CollectiblesHomeActivityViewModel::class.java]
        collectibleHomeActivityViewModel.homeResponse.observe(this) { response ->
            binding.mainLoading.root.visibility = View.GONE
            loadingData = false

            setupSections(response)
        }
        // An error only clears the loading state; sections from an earlier response stay on
        // screen.
        collectibleHomeActivityViewModel.homeResponseError.observe(this) { response ->
            binding.mainLoading.root.visibility = View.GONE
            loadingData = false
        }
        collectibleHomeActivityViewModel.collectibleFloatingBar.observe(this) { response ->
            binding.sealsQuantity.text = response.sealsAmmount.toString()
        }

        // Called here rather than earlier because getData needs the view model created above.
        getData()
    }

    fun setupListeners(){
        binding.topAppBar.setNavigationOnClickListener {
            onBackPressed()
        }

        binding.btnLogin.setOnClickListener {
            startActivity(Intent(this, LoginActivity::class.java))
        }
    }

    private fun setupCartContainer() {
        // The tag check stops a second cart button from being added if this runs while one is
        // already attached.
        if (supportFragmentManager.findFragmentByTag("CartButtonFragment") != null) return
        val cartTransaction = supportFragmentManager.beginTransaction()
        cartTransaction.add(R.id.btnCartContainer, CartButtonFragment.newInstance(true), "CartButtonFragment")
        cartTransaction.commit()
    }

    private fun getData() {
        // Returns without a new request while one is pending, so repeated calls cause a single
        // load and a single loading indicator.
        if (loadingData) {
            return
        }

        loadingData = true
        binding.mainLoading.root.visibility = View.VISIBLE

        collectibleHomeActivityViewModel.getHomeData()
    }

    private fun setupSections(response: HashMap<String, Any>) {
        setupDataCollectible(response)
        // Every response rebuilds the whole list, so sections and views from an earlier response are
        // removed before the sections are added again in the order of the components array.
        val oldSections = supportFragmentManager.fragments.filter { it.id == R.id.collectiblesComponentsContainer }
        if (oldSections.isNotEmpty()) {
            val removeTx = supportFragmentManager.beginTransaction()
            oldSections.forEach { removeTx.remove(it) }
            removeTx.commit()
        }
        binding.collectiblesComponentsContainer.removeAllViews()

        val components = response["components"]
        val gson = Gson()
        // components is written back to JSON and parsed as a plain list, so each entry comes out
        // as a map that can be read by key; entries that are not maps are skipped, and a type
        // matching no constant adds nothing.
        val componentsArray = gson.fromJson(gson.toJson(components).toString(),ArrayList::class.java)

        // Gson reads the numeric "type" as a Double
        for (component in componentsArray) {
            if (component is Map<*, *>) {
                when (component["type"]) {
                    CollectibleComponent.BANNER -> setupBanners(component)
                    CollectibleComponent.INFO -> setupAdCollectibles(component)
                    CollectibleComponent.COLLECTIBLE -> setupCollectibles(component)
                    CollectibleComponent.RECIPE -> setupRecipes(component)
                    CollectibleComponent.SPONSORS -> setupSponsors(component)
                }
            }
        }

        // The help and permission text sections are committed after the component loop, so they
        // are appended after every component section in the same container.
        if (response["help"] != null) {
            setupAnyQuestion(response["help"] as Map<*, *>)
        }

        if (response["floatingBar"] != null) {
            setupFloatingBar(response["floatingBar"] as Map<*, *>)
        }

        if (response["floatingBarOption"] != null) {
            setupPreCampaign(response["floatingBarOption"] as Double)
        }

        if (response["permissionText"] != null) {
            setupPermissionText(response["permissionText"] as String)
        }
    }

    private fun setupBanners(bannerMap: Map<*, *>) {
        // Only the first banner entry is used; an empty data list leaves the image view unchanged.
        val bannerData = bannerMap["data"] as ArrayList<*>
        if (bannerData.isEmpty()) return
        val result = bannerData[0] as Map<*, *>
        val bannerImage = result["banner"] as String?

        Picasso.get().load(bannerImage).into(binding.bannerImageView)
    }

    private fun setupAdCollectibles(infoMap: Map<*, *>) {
        val gson = Gson()

        val bundle = Bundle()
        // The fragment gets the component's data as a JSON string argument under
        // collectibleDescription.
        bundle.putString("collectibleDescription", gson.toJson(infoMap["data"]))

        val tx = supportFragmentManager.beginTransaction()
        val fragment = AdCollectiblesFragment()
        fragment.arguments = bundle

        tx.add(R.id.collectiblesComponentsContainer, fragment)
        tx.commit()
    }

    private fun setupCollectibles(collectiblesMap: Map<*, *>) {
        val tx = supportFragmentManager.beginTransaction()
        val fragment = getProductSectionContainerFragment(collectiblesMap)
        fragment.isCollectibleProducts = true
        fragment.showSeeAll = false

        tx.add(R.id.collectiblesComponentsContainer, fragment)
        tx.commit()
    }

    private fun setupSponsors(sponsorsMap: Map<*, *>) {
        val tx = supportFragmentManager.beginTransaction()
        val fragment = getProductSectionContainerFragment(sponsorsMap)
        // This replaces the listener set by getProductSectionContainerFragment, so see-all in a
        // sponsor section opens MainActivity with the same extras plus SHOW_SPONSOR_SEARCH_BAR.
        fragment.onSeeAllButtonListener = object: ProductSectionContainerFragment.ProductSectionContainerSeeAllButtonListener {
            override fun onPressed(category: Category) {
                val intent = Intent(this@CollectiblesHomeActivity, MainActivity::class.java)
                intent.putExtra("startNavigation", 4)
                intent.putExtra("forSponsors", true)
                intent.putExtra(SHOW_SPONSOR_SEARCH_BAR, true)
                startActivity(intent)
            }
        }
        fragment.showDarkTheme = true
        fragment.seeAllText = getString(R.string.mostrar_todos)

        // Each color is set only when present in dataCollectible, otherwise the fragment keeps its
        // own value; setupSections runs setupDataCollectible first, which fills that field from
        // the same response.
        if(dataCollectible?.Parametrizacion?.Bloques?.Color != null) fragment.textColorString = dataCollectible?.Parametrizacion?.Bloques?.Color!!
        if(dataCollectible?.Parametrizacion?.Bloques?.Fondo != null) fragment.backgroundColorString = dataCollectible?.Parametrizacion?.Bloques?.Fondo!!
        fragment.titleTextColor = R.color.white

        tx.add(R.id.collectiblesComponentsContainer, fragment)
        tx.commit()
    }

    private fun getProductSectionContainerFragment(collectiblesMap: Map<*, *>): ProductSectionContainerFragment {
        // Both collectible and sponsor sections start from this fragment, with a see-all listener
        // that opens MainActivity with startNavigation 4 and forSponsors true.
        val fragment = ProductSectionContainerFragment.newInstance(collectiblesMap)
        fragment.onSeeAllButtonListener = object: ProductSectionContainerFragment.ProductSectionContainerSeeAllButtonListener {
            override fun onPressed(category: Category) { goToDepartmentSection(category) }
        }

        return fragment
    }

    private fun goToDepartmentSection(category: Category?){
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("startNavigation", 4)
        intent.putExtra("forSponsors", true)
        startActivity(intent)
    }

    private fun setupRecipes(recipeMap: Map<*, *>) {
        val gson = Gson()
        val bundle = Bundle()
        // data is parsed as an array only to test for emptiness; an empty recipe list adds no
        // section, and otherwise the same data goes to the fragment as a JSON string under
        // recipeSection.
        val response = gson.fromJson(gson.toJson(recipeMap["data"]), Array<Any>::class.java)

        if (response.isEmpty())
            return

        bundle.putString("recipeSection", gson.toJson(recipeMap["data"]))
        bundle.putBoolean("isForCollectible", true)

        val tx = supportFragmentManager.beginTransaction()
        val fragment = HomeRecipesFragment()
        fragment.arguments = bundle
        if(dataCollectible?.Parametrizacion?.Bloques?.Color != null) fragment.textColorString = dataCollectible?.Parametrizacion?.Bloques?.Color!!
        if(dataCollectible?.Parametrizacion?.Bloques?.Fondo != null) fragment.backgroundColorString = dataCollectible?.Parametrizacion?.Bloques?.Fondo!!

        tx.add(R.id.collectiblesComponentsContainer, fragment)
        tx.commit()
    }

    private fun setupAnyQuestion(anyQuestionMap: Map<*, *>) {
        val tx = supportFragmentManager.beginTransaction()

        val gson = Gson()
        val bundle = Bundle()
        bundle.putString("help", gson.toJson(anyQuestionMap))

        val fragment = AnyQuestionFragment()
        fragment.arguments = bundle

        // Both the icon color and the link color of the help section come from Sellos.Fondo; if
        // any step of the chain is null, the fragment keeps its defaults.
        dataCollectible?.Parametrizacion?.let {
            it.Sellos?.let {
                it.Fondo?.let {
                    fragment.iconColorString = it
                    fragment.linkColor = it
                }
            }
        }

        tx.add(R.id.collectiblesComponentsContainer, fragment)
        tx.commit()
    }

    private fun setupFloatingBar(floatingBarMap: Map<*, *>) {
        // Guest users get no floating bar data, so the seal counter text is never set for them.
        if (!SessionManager.isGuestUser(applicationContext)) {
            val gson = Gson()
            collectibleFloatingBar = gson.fromJson(gson.toJson(floatingBarMap), CollectibleFloatingBar::class.java)
            collectibleHomeActivityViewModel.collectibleFloatingBar.value = collectibleFloatingBar
        }
    }

    private fun setupPreCampaign(option: Double){
        // The option is compared with three constants, and any other value changes no menu; the
        // guest option shows the login menu and hides both counters.
        if(option==CollectiblesFloatingBarOption.PHYSICAL) showCollectiblesQuantity(true,false)
        else if(option==CollectiblesFloatingBarOption.GUEST) {
            binding.loginMenu.visibility = View.VISIBLE
            showCollectiblesQuantity(false)
        }else if(option==CollectiblesFloatingBarOption.DIGITAL) showCollectiblesQuantity(true,true)
    }

    private fun setupPermissionText(permissionText: String) {
        val tx = supportFragmentManager.beginTransaction()
        // The permission text is passed to the fragment through newInstance and appended last in
        // the container.
        tx.add(R.id.collectiblesComponentsContainer, PermissionCodeFragment.newInstance(permissionText))
        tx.commit()
    }

    private fun setupDataCollectible(response: HashMap<String, Any>) {
        val gson = Gson()
        // The whole response is written to JSON and read back as CollectibleOldResponse so its
        // typed fields can be reached; dataCollectible is replaced only when dataCollectibles has
        // entries, so a missing or empty list keeps the value from an earlier response.
        gson.fromJson(gson.toJson(response), CollectibleOldResponse::class.java).let { collectible ->
            if(collectible.dataCollectibles != null && collectible.dataCollectibles!!.isNotEmpty()){
                dataCollectible = collectible.dataCollectibles?.get(0)
                dataCollectible?.Parametrizacion?.Sellos?.let {
                    it.Color?.let {
                        // Color.parseColor throws IllegalArgumentException for a string it cannot
                        // parse, so these values must be in a form it accepts, such as #RRGGBB.
                        binding.sealsQuantity.setTextColor(Color.parseColor(it))
                    }

                    it.Fondo?.let {
                        // Sellos.Fondo tints the seal icon and is also used as the text color of
                        // the physical seal label and as the card background.
                        binding.sealIconImageView.setColorFilter(Color.parseColor(it), android.graphics.PorterDuff.Mode.SRC_IN)
                        binding.physicalSealTextView.setTextColor(Color.parseColor(it))
                        binding.sealMaterialCardView.setCardBackgroundColor(Color.parseColor(it))
                    }
                }
            }
        }
    }
}
