package contactus

/** The contact-us screens' instrumentation, bound in the instrumentation module; nothing calls a member yet. */
class ContactUsViewModel
