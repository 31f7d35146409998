package com.braririo.old_core.app.data.api

/** The app's API endpoints. */
interface CoreApiApp
