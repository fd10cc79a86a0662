package com.alsabex.selfcare.v2.faq

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.EditText
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import com.google.android.material.chip.Chip
import com.alsabex.localization.utility.getLocalizedString
import com.alsabex.selfcare.help.IntlHelpFragment
import com.alsabex.selfcare.v2.faq.repo.ContactRepo
import com.alsabex.selfcare.v2.faq.view.SendEmailTicketFragment
import com.alsabex.selfcare.v2.faq.viewmodel.AttachmentUpload
import com.alsabex.selfcare.v2.faq.viewmodel.EmptyFaqState
import com.alsabex.selfcare.v2.faq.viewmodel.SendEmailTicketViewModel
import com.alsabex.selfcare.v2.main.MainActivity
import harness.StandInStart.logIn
import harness.StandInStart.waitFor
import harness.StartedTest
import mx.wimmx.att.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import retrofit2.HttpException
import ui.state.ErrorEvent
import stubs.selfcare.helpState
import java.io.File
import java.util.concurrent.FutureTask
import java.util.concurrent.TimeUnit

/**
 * The e-mail ticket against the stand-in: the form takes its inquiry types from the server, sends
 * nothing until subject, inquiry type and description are filled, takes one attachment (uploaded with the
 * form's token, then removed from the help centre; a refused upload posts its error), and the ticket sent is then
 * among the user's tickets, where before there were none.
 */
@RunWith(RobolectricTestRunner::class)
class EmailTicketTest : StartedTest() {
    @Test
    fun theFormNeedsItsFieldsAndTheTicketSentIsListed() {
        logIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val help = IntlHelpFragment.newInstance()
        main.supportFragmentManager.beginTransaction().add(R.id.root_container, help, "IntlHelpFragment").commitNow()
        // test() subscribes to faqSubject now, so the ticket list emitted after sending can be
        // read back at the end.
        val listed = help.viewModel.faqSubject.test()
        // What the help home's "support_tickets" row asks for.
        help.viewModel.getSupportTickets()
        // The toast carrying the "no support tickets" text confirms that the user starts with no
        // tickets.
        waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == getLocalizedString("zendesk_ticket_no_support_tickets") } }

        main.createFragment(13002, false, null)
        // waitFor returns only once the inquiry field's adapter holds at least one entry, that is,
        // once the server's inquiry types have arrived.
        val inquiry = waitFor { main.findViewById<AutoCompleteTextView>(R.id.editInquiry)?.takeIf { (it.adapter?.count ?: 0) > 0 } }
        assertEquals("Billing", inquiry.adapter.getItem(0))
        val form = main.supportFragmentManager.findFragmentByTag("SendEmailTicketFragment")!!.requireView()
        val submit = form.requireViewById<Button>(R.id.btnSubmitRequest)
        val picked = Uri.parse("content://picker/bill.pdf")
        // Registering a stream for the content URI lets the form read the picked file's bytes
        // without a real provider.
        shadowOf(main.contentResolver).registerInputStream(picked, "%PDF".byteInputStream())
        // Activities started for a result earlier are drained, so the next one read belongs to the
        // attachment button.
        while (shadowOf(main).nextStartedActivityForResult != null) Unit
        form.requireViewById<Button>(R.id.btnAttachment).performClick()
        // The storage permission is asked first; the picker opens whatever the answer is.
        var started = shadowOf(main).nextStartedActivityForResult
        // Each request that is not the GET_CONTENT picker is answered with RESULT_CANCELED, and
        // the loop moves on until the picker appears.
        while (started.intent.action != Intent.ACTION_GET_CONTENT) {
            shadowOf(main).receiveResult(started.intent, Activity.RESULT_CANCELED, null)
            started = shadowOf(main).nextStartedActivityForResult
        }
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(picked))
        val chip = waitFor { form.requireViewById<Chip>(R.id.chipAttachment).takeIf { it.visibility == View.VISIBLE } }
        // The uploads map holds pairs of file name and bytes; single() also asserts that exactly
        // one upload happened.
        assertEquals("bill.pdf", server.helpState().uploads.values.single().first)
        val removed = server.helpState().uploads.keys.single()
        chip.performCloseIconClick()
        // Closing the chip must delete the upload on the server, so the wait ends only when the
        // map is empty.
        waitFor { server.helpState().uploads.takeIf { it.isEmpty() } }
        form.requireViewById<EditText>(R.id.editSubject).setText("Double charge")
        inquiry.setText("Billing")
        // With subject and inquiry type set but no description yet, submit must stay disabled.
        waitFor { submit.takeIf { !it.isEnabled } }
        form.requireViewById<EditText>(R.id.description).setText("I was charged twice this month")
        waitFor { submit.takeIf { it.isEnabled } }.performClick()

        // The tickets map holds a list per key; flatten().singleOrNull() waits until exactly one
        // ticket exists across all of them.
        val ticket = waitFor { server.helpState().tickets.values.flatten().singleOrNull() }
        assertEquals("I was charged twice this month", ticket.description)
        // the removed attachment's token is not sent with the ticket
        assertFalse(server.requests.last { it.path!!.endsWith("customer-service/zendesk/ticket") }
            .body.clone().readUtf8().contains(removed))
        // Popping the form brings the help fragment back before the tickets are fetched again.
        main.supportFragmentManager.popBackStackImmediate()
        help.viewModel.getSupportTickets()
        waitFor { listed.values().singleOrNull() }
        // The emitted value is a list, and the one ticket sent gives a size of 1.
        assertEquals(1, (listed.values().single() as List<*>).size)
    }

    @Test
    fun anEmptyAttachmentIsUploadedToo() {
        logIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.createFragment(13002, false, null)
        waitFor { main.findViewById<AutoCompleteTextView>(R.id.editInquiry)?.takeIf { (it.adapter?.count ?: 0) > 0 } }
        val form = main.supportFragmentManager.findFragmentByTag("SendEmailTicketFragment") as SendEmailTicketFragment
        // A new view model is built from the Koin ContactRepo and given the form's baseUrl and
        // requesterId, so its upload goes to the same server with the same requester.
        val vm = SendEmailTicketViewModel(GlobalContext.get().get<ContactRepo>())
        vm.baseUrl = form.viewModel.baseUrl
        vm.requesterId = form.viewModel.requesterId
        // A zero-byte file checks that an empty attachment still reaches the server.
        val empty = File(main.cacheDir, "empty.txt").apply { writeBytes(ByteArray(0)) }
        // Asked for off the main thread (LiveData told that any thread is the main one), so that a read
        // that never ends fails the test instead of hanging it.
        ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
            override fun executeOnDiskIO(runnable: Runnable) = runnable.run()
            override fun postToMainThread(runnable: Runnable) = runnable.run()
            override fun isMainThread() = true
        })
        // The upload runs in a FutureTask on a daemon thread. get() times out after 10 seconds and
        // fails the test rather than blocking it, and finally clears the executor delegate even on
        // timeout.
        val upload = FutureTask { vm.handleAction(AttachmentUpload("", empty.name, empty, vm.requesterId)) }
        Thread(upload).apply { isDaemon = true }.start()
        try { upload.get(10, TimeUnit.SECONDS) } finally { ArchTaskExecutor.getInstance().setDelegate(null) }
        val uploaded = waitFor { server.helpState().uploads.entries.firstOrNull { it.value.first == "empty.txt" } }
        // The second element of the pair is the stored bytes, which number zero for the empty
        // file.
        assertEquals(0, uploaded.value.second.size)
        server.helpState().uploads.remove(uploaded.key) // the other test counts the uploads
    }

    @Test
    fun aRefusedUploadPostsItsErrorNotTheFileSizeState() {
        logIn()
        val vm = SendEmailTicketViewModel(GlobalContext.get().get<ContactRepo>())
        vm.handleAction(EmptyFaqState)
        // EmptyFaqState makes the view model load its baseUrl, and the upload is sent only once
        // baseUrl is non-empty.
        waitFor { vm.baseUrl.takeIf { it.isNotEmpty() } }
        val note = File.createTempFile("note", ".txt").apply { writeText("my bill"); deleteOnExit() }
        // A requester id the server does not accept makes it answer 401, and the state must hold
        // that error as an ErrorEvent wrapping the HttpException.
        vm.handleAction(AttachmentUpload("", note.name, note, "not-the-token"))
        assertEquals(401, (waitFor { vm.state.value as? ErrorEvent }.error as HttpException).code())
    }
}
