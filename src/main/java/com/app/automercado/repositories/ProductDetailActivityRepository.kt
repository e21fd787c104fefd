/*
 * Fetches one product's details through ProductsService and reports the outcome through two event
 * holders instead of a return value. A parsed AProduct goes to productsResponse, and a failure
 * becomes an ErrorMessage on productsResponseError. Callers start the request with getDetail and
 * observe both fields.
 */
package com.app.automercado.repositories

import android.app.Application
import com.app.automercado.R
import com.app.automercado.dto.BaseResponse
import com.app.automercado.models.AProduct
import com.app.automercado.models.ErrorMessage
import com.app.automercado.models.HttpExceptions
import com.app.automercado.services.ProductsService
import com.app.automercado.utils.SingleLiveEvent
import com.fullstory.FS
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProductDetailActivityRepository(val application: Application)
{
    val productsService=ProductsService(application);
    val productsResponse=SingleLiveEvent<AProduct>();
    val productsResponseError=SingleLiveEvent<ErrorMessage>();

    fun getDetail(data:HashMap<String,Any>){
        productsService.detail(data, object : Callback<BaseResponse> {
            override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                try{
                    // A non-2xx status throws a plain Exception so it reaches the catch below,
                    // where it ends as the generic localized message.
                    if(!response.isSuccessful)
                    {
                        throw  Exception(application.resources.getString(R.string.algo_salio_mal));
                    }
                    val responseData=response?.body()?.data;
                    // The body's data is serialized back to JSON so parseProduct works from a
                    // string. This local response shadows the callback parameter, which the line
                    // above still reads because it comes before this declaration.
                    val response=productsService.parseProduct(Gson().toJson(responseData));

                    productsResponse.value=response;
                }catch (ex:Exception)
                {
                    FS.log_d("_log","ocurrio un error "+ex.message.toString());
                    // Only an HttpExceptions shows its own message; every other exception is
                    // replaced by the generic string.
                    if(ex is HttpExceptions)
                    {
                        productsResponseError.value=ErrorMessage(ex.message.toString());
                    }else
                    {
                        productsResponseError.value=ErrorMessage(application.resources.getString(R.string.algo_salio_mal));
                    }
                }
            }

            // Retrofit calls this when no usable response arrived, so the user always gets the
            // generic message.
            override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                FS.log_d("_log","ocurrio un error code 2 "+t.message.toString());
                productsResponseError.value=ErrorMessage(application.resources.getString(R.string.algo_salio_mal));
            }
        })
    }
}
