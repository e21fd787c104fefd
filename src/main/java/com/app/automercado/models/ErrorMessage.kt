package com.app.automercado.models

/**
 * A message for the user, posted by the legacy repositories when a call fails.
 */
class ErrorMessage(val message: String)
