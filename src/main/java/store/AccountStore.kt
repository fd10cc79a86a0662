package store

import app.feedback.model.ElementHierarchy

/** Builds the click-stream element hierarchy from the screen path names. */
object AccountStore {
    /**
     * The first name is the outermost element and each next name nests inside the one before;
     * an empty path gives no hierarchy.
     */
    fun buildElementHierarchy(path: List<String>): ElementHierarchy? {
        if (path.isEmpty()) return null
        return ElementHierarchy(path[0], null, buildElementHierarchy(path.subList(1, path.size)))
    }
}
