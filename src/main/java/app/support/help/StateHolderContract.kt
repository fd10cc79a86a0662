package app.support.help

/** The screen that hosts the article search list; a row tap reaches it through the adapter's callback. */
interface StateHolderContract
