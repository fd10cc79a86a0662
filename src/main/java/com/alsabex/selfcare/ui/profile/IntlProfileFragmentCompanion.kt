package com.alsabex.selfcare.ui.profile
