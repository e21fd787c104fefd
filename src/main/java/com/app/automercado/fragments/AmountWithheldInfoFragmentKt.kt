package com.app.automercado.fragments
