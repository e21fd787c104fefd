/*
 * Shows a horizontally paged walkthrough of pickup steps that the user swipes one card at a time
 * and can dismiss with the close icon. onCreate inflates the layout. setupView then attaches a
 * horizontal RecyclerView, a PagerSnapHelper and a CircleIndicator2 to one adapter before filling
 * it. The cards depend only on whether the launching intent carries a LOCKER_CODE extra: three
 * cards when it does, four when it does not.
 */
package com.app.automercado.activities

import android.os.Bundle
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.app.automercado.R
import com.app.automercado.adapters.PickOderTutorialAdapter
import com.app.automercado.models.PickOrderTutorial
import com.app.automercado.utils.LOCKER_CODE

import me.relex.circleindicator.CircleIndicator2

class PickOrderTutorialActivity : AppCompatActivity() {

    /**
     * Created in setupView, where the indicator subscribes to it before any items are set.
     */
    lateinit var adapter: PickOderTutorialAdapter
    lateinit var layoutManager: LinearLayoutManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pick_order_tutorial)
        setupView()
        setupListeners()

    }

    private fun setupView() {
        adapter = PickOderTutorialAdapter()
        // Horizontal and not reversed, so card 1 sits at the left and later steps follow to the
        // right.
        layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        val recyclerView = findViewById<RecyclerView>(R.id.pickOderTutorialRecyclerView)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        // Snap one page at a time
        val pagerSnapHelper = PagerSnapHelper()
        pagerSnapHelper.attachToRecyclerView(recyclerView)

        val indicator = findViewById<CircleIndicator2>(R.id.indicator)
        // Passing the same snap helper lets the indicator highlight the dot of whichever card
        // snapped into place.
        indicator.attachToRecyclerView(recyclerView, pagerSnapHelper)
        // Registered before setItems, because the adapter is still empty when the indicator is
        // attached. The data change notification is what makes the indicator rebuild its dots to
        // match the item count.
        adapter.registerAdapterDataObserver(indicator.adapterDataObserver)

        // This is null when the extra is absent. Only presence matters: any non-null value selects
        // the locker variant, and the text itself is never read.
        val lockerCode = intent.getStringExtra(LOCKER_CODE)

        adapter.setItems(getPickOrderTutorials(lockerCode))
    }

    private fun setupListeners() {
        findViewById<ImageView>(R.id.closeImageView).setOnClickListener {
            finish()
        }
    }

    /**
     * Builds all four cards from string and drawable resources, then picks the list by lockerCode.
     * With a code, the result is cards 1, 2 and 3, with new title and description set on the
     * existing card 2 and 3 objects. Their cover images and number badges stay the same in both
     * variants. With null, the result is cards 1 to 4 unchanged.
     */
    private fun getPickOrderTutorials(lockerCode: String?): List<PickOrderTutorial> {

        val pickOderTutorial1 = PickOrderTutorial(
            title = getString(R.string.revisa_el_estado_de_tu_pedido),
            description = getString(R.string.podes_ver_el_estado_de_tu_orden_en_tiempo_real_por_medio_de_la_seccion_de_mis_compras_en_proceso_en_nuestro_app_o_web),
            coverImage = R.drawable.ic_pick_oder_tutorial_1,
            numberImage = R.drawable.ic_numer_1_pick_oder_tutorial,
        )

        val pickOderTutorial2 = PickOrderTutorial(
            title = getString(R.string.estaciona_en_los_espacios_designados),
            description = getString(R.string.al_llegar_al_auto_que_seleccionaste_tenes_que_parquearte_en_el_espacio_exclusivo_para_pick_up),
            coverImage = R.drawable.ic_pick_oder_tutorial_2,
            numberImage = R.drawable.ic_numer_2_pick_oder_tutorial,
        )

        val pickOderTutorial3 = PickOrderTutorial(
            title = getString(R.string.avisanos_cuando_estes_en_al_auto_mercado),
            description = getString(R.string.para_retirar_el_pedido_avisanos_desde_la_aplicacion_de_auto_mercado_o_podés_llamar_al_numero_que_se_te_indique_por_mensaje),
            coverImage = R.drawable.ic_pick_oder_tutorial_3,
            numberImage = R.drawable.ic_numer_3_pick_oder_tutorial,
        )

        val pickOderTutorial4 = PickOrderTutorial(
            title = getString(R.string.un_colaborador_entregara_tu_pedido),
            description = getString(R.string.no_tenes_que_bajarte_de_tu_vehiculo_nuestro_colaborador_llegara_al_estacionamiento_para_entregarte_tu_pedido),
            coverImage = R.drawable.ic_pick_oder_tutorial_4,
            numberImage = R.drawable.ic_numer_4_pick_oder_tutorial,
        )

        val pickOderTutorials: List<PickOrderTutorial>
        // Locker pickup: replace steps 2 and 3 and drop step 4
        if (lockerCode != null) {
            pickOderTutorial2.title = getString(R.string.busca_los_casilleros_en_el_parqueo)
            pickOderTutorial2.description =
                getString(R.string.al_llegar_al_auto_de_guayabos_podes_parquearte_cerca_de_los_casilleros_para_que_padas_retirar_las_compras)
            pickOderTutorial3.title = getString(R.string.revisa_el_codigo_para_abrir_el_casillero)
            pickOderTutorial3.description =
                getString(R.string.tenes_que_abrir_el_casillero_utilizando_el_código_que_esta_en_el_resumen_de_tu_compra_o_en_el_mensaje_de_texto_que_te_enviamos)

            pickOderTutorials = listOf(
                pickOderTutorial1,
                pickOderTutorial2,
                pickOderTutorial3
            )
        } else {
            pickOderTutorials = listOf(
                pickOderTutorial1,
                pickOderTutorial2,
                pickOderTutorial3,
                pickOderTutorial4
            )

        }
        return pickOderTutorials
    }


}
