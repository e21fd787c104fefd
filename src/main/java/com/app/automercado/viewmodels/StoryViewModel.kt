/*
 * Forwards a department id to StoryRepository.updateStoryState. No result is returned and no
 * callback is taken.
 */
package com.app.automercado.viewmodels

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.app.automercado.repositories.StoryRepository

class StoryViewModel(application: Application) : AndroidViewModel(application) {

    private val repository : StoryRepository = StoryRepository(application)

    fun updateStoryState(departmentId: String){
        repository.updateStoryState(departmentId)
    }
}
