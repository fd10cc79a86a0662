package com.alsabex.selfcare.v2.quiltV2.view

/** The product purchase sheet, under the name its callers give it. */
typealias ProductBottomSheetFragment = ProductPopupFragment

/** The same sheet, under the name its observers (UiStateObserver, PaymentProcessingObserver) give it. */
typealias ProductPurchaseBottomSheetDialog = ProductPopupFragment
