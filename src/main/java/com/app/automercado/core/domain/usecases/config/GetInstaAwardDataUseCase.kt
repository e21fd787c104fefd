package com.app.automercado.core.domain.usecases.config

import com.app.automercado.core.common.ResponseResult
import com.app.automercado.core.data.models.BasicObject
import com.app.automercado.core.data.models.InstaProductResponse
import com.app.automercado.core.domain.repositories.ConfigRepository
import com.app.automercado.core.domain.repositories.ProductRepository
import javax.inject.Inject

/**
 * Caso de uso para gestionar la funcionalidad de obtener la información
 * de los premios "InstaAwards".
 *
 * Esta clase actúa como una capa de abstracción entre la `ViewModel` y las
 * fuentes de datos (`ConfigRepository` y `ProductRepository`). Su responsabilidad
 * es orquestar las operaciones necesarias para obtener la lista de IDs de
 * productos y, luego, los detalles de cada uno, fusionándolos en la respuesta
 * final.
 *
 * @property configRepository La instancia inyectada del repositorio de configuración.
 * @property algoliaRepository La instancia inyectada del repositorio de productos.
 */
class  GetInstaAwardDataUseCase @Inject constructor(
    private val configRepository: ConfigRepository,
    private val algoliaRepository: ProductRepository
) {
    /**
     * Ejecuta la operación para obtener los datos de los premios "InstaAwards".
     * Realiza dos pasos:
     * 1. Obtiene la lista de IDs de productos desde el `configRepository`.
     * 2. Si la lista de IDs no está vacía, usa el `algoliaRepository` para obtener
     * los detalles completos de cada producto.
     *
     * @return Un [ResponseResult<InstaProductResponse, String>] que puede ser:
     * - `Success`: Si la operación fue exitosa. Contiene el objeto [InstaProductResponse]
     *              que incluye la lista de productos con sus detalles completos.
     * - `Error`: Si ocurre un fallo en la obtención de datos. Contiene un
     *            mensaje de error como `String`.
     */
    suspend operator fun invoke(): ResponseResult<InstaProductResponse, String> {
        // Any exception from either repository, including the product lookup, becomes an Error. An
        // exception with no message yields the text "null".
        return try {
            when (val result = configRepository.getInstaAwardsProducts()) {
                is ResponseResult.Success -> {
                    var data: InstaProductResponse = result.data

                    // An empty id list skips the product lookup entirely, so products keeps
                    // whatever the config response already held.
                    if (data.productsID.isNotEmpty()) {
                        val algoliaKeys: List<String> = data.productsID

                        // Each id is matched against the productNumber property. For ids ["A",
                        // "B"], two lookup objects are built.
                        val basicObjects = algoliaKeys.map { key ->
                            BasicObject(
                                name = "productNumber",
                                value = key
                            )
                        }

                        val products = algoliaRepository.getProducts(
                            filterList = basicObjects
                        )
                        // Only products is replaced. productsID stays as received, so ids with no
                        // matching product remain listed.
                        data = data.copy(products = products)
                    }

                    ResponseResult.Success(data)
                }

                is ResponseResult.Error -> {
                    ResponseResult.Error(result.rawResponse)
                }
            }

        } catch (e: Exception) {
            ResponseResult.Error(e.message.toString())
        }
    }
}
