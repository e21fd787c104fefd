/*
 * Runs an attribute-based product search through ProductsService and reports the result through
 * two event holders. A parsed ProductsSearchResponse goes to productsResponse, and any failure
 * becomes an ErrorMessage on productsResponseError. The request map is logged as JSON before
 * sending, and an unsuccessful reply's error body is logged before the generic error is reported.
 */
package com.app.automercado.repositories

import android.app.Application
import com.app.automercado.R
import com.app.automercado.dto.BaseResponse
import com.app.automercado.dto.ProductsSearchResponse
import com.app.automercado.models.ErrorMessage
import com.app.automercado.models.HttpExceptions
import com.app.automercado.services.ProductsService
import com.app.automercado.utils.SingleLiveEvent
import com.fullstory.FS
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProductSearchFragmentRepository(val application: Application) {

    val productsResponse=SingleLiveEvent<ProductsSearchResponse>();
    val productsResponseError=SingleLiveEvent<ErrorMessage>();
    val productsService=ProductsService(application);


    fun searchProducts(data:HashMap<String,Any>){
        FS.log_d("_log","search with data "+Gson().toJson(data));
        productsService.searchByAttributes(data, object : Callback<BaseResponse> {
            override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                try{
                    // Typed Any? because it first holds the error body text and later the body's
                    // data.
                    var responseData:Any?=null;
                    if(!response.isSuccessful)
                    {
                        // string() reads the error body to its end, so that body can be read only
                        // once. Here it is used only for logging.
                        responseData=response.errorBody()?.string();
                        FS.log_d("_log","ocurrio un error "+responseData.toString());
                        throw  Exception(application.resources.getString(R.string.algo_salio_mal));
                    }
                    responseData=response?.body()?.data;
                    val response=productsService.parseProducts(Gson().toJson(responseData));

                    productsResponse.value=response;
                }catch (ex:Exception)
                {
                    FS.log_d("_log","ocurrio un error "+ex.message.toString());
                    // Only an HttpExceptions passes its own text to the user. Any other exception,
                    // including the one thrown for a non-2xx status, becomes the generic string.
                    if(ex is HttpExceptions)
                    {
                        productsResponseError.value=ErrorMessage(ex.message.toString());
                    }else
                    {
                        productsResponseError.value=ErrorMessage(application.resources.getString(R.string.algo_salio_mal));
                    }
                }
            }

            // Called when Retrofit gets no usable response. Every such failure maps to the generic
            // message.
            override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                FS.log_d("_log","ocurrio un error code 2 "+t.message.toString());
                productsResponseError.value=ErrorMessage(application.resources.getString(R.string.algo_salio_mal));
            }
        })
    }
}
