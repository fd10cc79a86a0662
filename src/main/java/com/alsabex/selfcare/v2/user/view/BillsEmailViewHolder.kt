package com.alsabex.selfcare.v2.user.view

/** Whether the typed code is complete, so the dialog's confirm button is enabled. */
class BillsEmailViewHolder(val enabled: Boolean)
