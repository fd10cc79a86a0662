package services

/** Where a popup event came from, as the store's popup listeners receive it (ApiResultWrapper). */
interface PopupSource
