/*
 * Models a page load as initializing, loading with a progress value, or finished; progress exists
 * only in the loading state.
 */
package com.app.automercado.ui.components

@Deprecated(
    "\n" +
            "accompanist/web is deprecated and the API is no longer maintained. \n" +
            "We recommend forking the implementation and customising it to your needs. \n" +
            "For more information please visit https://google.github.io/accompanist/web\n"
)
sealed class LoadingState {
    object Initializing : LoadingState()
    data class Loading(val progress: Float) : LoadingState()
    object Finished : LoadingState()
}
