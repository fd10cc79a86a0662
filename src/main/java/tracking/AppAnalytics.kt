package tracking

// The analytics tracker the onboarding carousel injects: the Firebase event tracker that Koin provides.
typealias AppAnalytics = app.analytics3.FirebaseEventTracker
