package category

// The preferences-category annotation, imported under several package names.
typealias Category = categories.Category
