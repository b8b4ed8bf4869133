/*
 * Base fragment that connects a view model's error, loading and download streams to dialogs, a
 * progress dialog and file opening, and routes to the verification, secret-word and MSI screens.
 * Each navigateTo method first calls createResultListener, which registers a one-shot listener
 * under "requestKey#requesterKey" and passes that key to the target screen as "requester". The
 * listener then dispatches the result to open hooks that subclasses override. The secret-word flow
 * chains through secretWordViewModel: a change result opens secret-word creation, and a clear
 * result opens MSI. requesterKey survives recreation through onCreate and onSaveInstanceState, and
 * download broadcasts are received between onCreate and onDestroy.
 */
package com.app.microleasing.ui.fragment

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.clearFragmentResult
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.app.microleasing.R
import com.app.microleasing.network.exceptions.ConnectionException
import com.app.microleasing.network.exceptions.FileDownloadException
import com.app.microleasing.network.exceptions.ResponseException
import com.app.microleasing.ui.activity.MainActivity
import com.app.microleasing.ui.component.MessageBottomSheetFragment
import com.app.microleasing.ui.model.CheckedItem
import com.app.microleasing.ui.model.MSIModel
import com.app.microleasing.ui.model.SecretWordEvent
import com.app.microleasing.ui.model.VerificationType
import com.app.microleasing.ui.viewModel.BaseViewModel
import com.app.microleasing.ui.viewModel.MsiAuthViewModel
import com.app.microleasing.ui.viewModel.SecretWordInputViewModel
import com.google.android.material.appbar.AppBarLayout
import dialog.MessageDialog
import app.navigation.BackPressCallback
import app.navigation.ResourceObserver
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import preferences.Preferences
import com.app.microleasing.model.Resource
import com.bumptech.glide.FieldHelpers
import utils.openFile
import java.net.UnknownHostException

/**
 * Subclasses supply the layout and a BaseViewModel; VM is covariant, so a subclass's fragment can
 * be used where a BaseFragment of a supertype is expected.
 */
abstract class BaseFragment<out VM : BaseViewModel>(
    @LayoutRes layoutId: Int
) : Fragment(layoutId), KoinComponent {
    private companion object {
        /**
         * Used both as the saved-state key for requesterKey and as an extra entry in every result
         * bundle built by setFragmentResult.
         */
        private const val REQUESTER_KEY = "REQUESTER_KEY"
        private const val DEFAULT_FLAGS = 0
    }

    /**
     * Wraps the callbacks in a ResourceObserver bound to this fragment; by default loading and
     * errors are shown and onError does nothing.
     */
    fun <T> createObserver(
        showLoading: Boolean = true,
        showError: Boolean = true,
        onError: ((Throwable?) -> Unit) = {},
        onSuccess: (T) -> Unit
    ): Observer<Resource<T>> = ResourceObserver(showLoading, this, onSuccess, showError, onError)

    /**
     * Its error, loading and download LiveData are observed in onViewCreated, and onDownloadResult
     * forwards broadcasts to it.
     */
    abstract val viewModel: VM
    /**
     * Injected lazily through Koin, so Preferences is resolved on first access.
     */
    val service by inject<Preferences>()

    /**
     * Recreated in every onCreateView and tied to the view lifecycle, so it is removed when the
     * view is destroyed.
     */
    private lateinit var onBackPressedCallback: BackPressCallback
    /**
     * Looked up from the activity in onCreateView; it stays null when the host layout has no such
     * view, and every use is null-safe.
     */
    protected var mainToolbar: Toolbar? = null
    private var appBar: AppBarLayout? = null

    private val secretWordViewModel by viewModel<SecretWordInputViewModel>()

    /**
     * Lazy because the activity is not attached when the fragment is constructed.
     */
    private val dispatcher by lazy { requireActivity().onBackPressedDispatcher }

    /**
     * Built from the class name and hash code, for example "OrderFragment#12345", so that result
     * keys differ between instances; simpleName is null for anonymous classes, and the non-null
     * assertion would then throw.
     */
    private var requesterKey: String = this::class.simpleName!! + "#" + hashCode()

    private val downloadReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Defaults are used when the sender omits an extra: id -1 and status STATUS_FAILED.
            val resultCode = intent.getLongExtra("download_id", -1)
            val status = intent.getIntExtra("status", DownloadManager.STATUS_FAILED)
            // From API 33 the typed getParcelable is used; on older versions the untyped call plus
            // a safe cast yields null when the extra is missing or is not a Uri.
            val data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                intent.extras?.getParcelable("uri", Uri::class.java)
            else intent.extras?.getParcelable<Parcelable>("uri") as? Uri
            onDownloadResult(resultCode, status, data)
        }
    }

    /**
     * Default forwarding to the view model; an override that skips super stops the view model from
     * seeing download results.
     */
    protected open fun onDownloadResult(id: Long, status: Int, data: Uri?) {
        viewModel.onDownloadComplete(id, status, data)
    }

    /**
     * Maps the exception type to a user-facing message; only a ResponseException keeps its own
     * message, while every other type, including a null e, is replaced by a string resource.
     */
    fun showError(e: Throwable?, toast: Boolean) {
        var throwable: Throwable? = null
        // The flag passed as toast decides only whether the dialog is shown.
        var showDialog = toast
        when (e) {
            is ResponseException -> {
                val errors = e.headers
                throwable = e
            }

            is ConnectionException -> {
                throwable = Throwable(getString(R.string.timeout_expired))
            }

            is UnknownHostException -> {
                throwable = Throwable(getString(R.string.no_internet_connection))
            }

            is FileDownloadException -> {
                throwable = Throwable(getString(R.string.error_file_download))
                // Download failures always show the dialog, even when the caller passed toast =
                // false.
                showDialog = true
            }

            else -> {
                throwable = Throwable(getString(R.string.something_went_wrong))
            }
        }
        showErrorDialog(throwable, showDialog)
    }

    protected fun navigate(n: NavDirections) {
        findNavController().navigate(n)
    }

    /**
     * With an id, the stack pops back to that destination and keeps it; with none, it pops one
     * entry. When nothing can be popped, for example on the start destination, the activity
     * finishes.
     */
    open fun popBackStack(@IdRes destinationId: Int? = null) {
        val popped = destinationId?.let { findNavController().popBackStack(it, false) }
            ?: findNavController().popBackStack()
        if (!popped) {
            requireActivity().finish()
        }
    }

    /**
     * Listens under "VERIFICATION_REQUEST_KEY#<requesterKey>"; a result bundle without a string is
     * ignored. navigateToCreateSecretWord uses the same full key, so registering one replaces a
     * pending listener from the other.
     */
    fun navigateToSmsVerification(orderId: Long, phoneNumber: String) {
        val requesterKey = createResultListener(
            "VERIFICATION_REQUEST_KEY"
        ) { resultBundle ->
            val data = resultBundle.getString("VERIFICATION_RESULT_KEY")
            if (data != null) {
                onSmsVerified(data)
            }
        }
        findNavController().navigate(
            R.id.verificationFragment,
            bundleOf(
                "verificationType" to VerificationType.ORDER,
                "userNumberPhone" to phoneNumber,
                "verificationId" to orderId.toString(),
                "requester" to requesterKey
            )
        )
    }

    open fun onSmsVerified(data: String) {}

    /**
     * A missing or false boolean result counts as failure, so the bundle must carry true for
     * success; the event falls back to SET when absent.
     */
    fun navigateToCreateSecretWord(event: SecretWordEvent) {
        val requesterKey = createResultListener("VERIFICATION_REQUEST_KEY") { resultBundle ->
            if (!resultBundle.getBoolean("VERIFICATION_RESULT_KEY")) {
                onVerificationFailed()
            } else {
                onSecretWordEvent(
                    event = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        resultBundle.getSerializable(
                            "VERIFICATION_EVENT_KEY",
                            SecretWordEvent::class.java
                        ) ?: SecretWordEvent.SET
                    } else {
                        resultBundle.getSerializable("VERIFICATION_EVENT_KEY")
                            as? SecretWordEvent
                            ?: SecretWordEvent.SET
                    }
                )
            }
        }
        findNavController().navigate(
            R.id.createCodeWordFragment,
            bundleOf(
                "requester" to requesterKey,
                "event" to event
            )
        )
    }

    /**
     * No-op hook by default.
     */
    protected open fun onSecretWordEvent(event: SecretWordEvent) {

    }

    protected open fun onVerificationFailed() {

    }

    /**
     * A missing MSIData result leads to onMsiFailed; otherwise the auth type is read back from the
     * bundle and defaults to AUTH.
     */
    fun navigateToMsi(type: MsiAuthViewModel.MsiAuthType) {
        val requesterKey = createResultListener("MSI_REQUEST_KEY") { resultBundle ->
            val data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                resultBundle.getParcelable("MSI_RESULT_KEY", MSIModel.MSIData::class.java)
            else resultBundle.getParcelable<Parcelable>("MSI_RESULT_KEY") as? MSIModel.MSIData
            if (data == null) onMsiFailed()
            else onMsiAuthResult(
                authType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    resultBundle.getSerializable(
                        "MSI_AUTH_TYPE_KEY",
                        MsiAuthViewModel.MsiAuthType::class.java
                    ) ?: MsiAuthViewModel.MsiAuthType.AUTH
                else
                    resultBundle.getSerializable("MSI_AUTH_TYPE_KEY")
                            as? MsiAuthViewModel.MsiAuthType ?: MsiAuthViewModel.MsiAuthType.AUTH
            )
        }
        findNavController().navigate(
            R.id.msiFragment,
            bundleOf(
                "requester" to requesterKey,
                "type" to type
            )
        )
    }

    protected open fun onMsiFailed() {

    }

    /**
     * With SECRET_WORD, changeSecretWord runs, and its changeResultView event opens secret-word
     * creation with RESET; overrides should call super to keep that chain.
     */
    protected open fun onMsiAuthResult(authType: MsiAuthViewModel.MsiAuthType) {
        if (authType == MsiAuthViewModel.MsiAuthType.SECRET_WORD) {
            secretWordViewModel.changeSecretWord()
        }
    }

    /**
     * Does nothing when showDialog is false; a null throwable or message gives an empty message
     * text.
     */
    protected fun showErrorDialog(throwable: Throwable? = null, showDialog: Boolean) {
        if (showDialog) {
            MessageDialog().apply {
                positiveButtonText = resources.getString(R.string.okay)
                title = resources.getString(R.string.attention)
                message = throwable?.message ?: ""
                // Both closing paths dismiss the dialog and sweep any dialogs left among the child
                // fragments.
                onPositiveClick = {
                    it.dismiss()
                    updateChildFragments(childFragmentManager)
                }
                onDismiss = {
                    it?.dismiss()
                    updateChildFragments(childFragmentManager)
                }
            }.also {
                showMessageDialog(it.Dialog())
            }
        }
    }

    final override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(downloadReceiver)
    }

    /**
     * Dismisses every dialog reachable from the parent manager first, so only one dialog is open
     * at a time, then shows this one in the child manager without a tag.
     */
    protected fun showMessageDialog(dialog: DialogFragment) {
        updateChildFragments(parentFragmentManager)
        dialog.show(childFragmentManager, null)
    }

    /**
     * Refills the caller's list in place, with ids taken from the positions. For example, a list
     * of "A" and "B" with the button showing "B" gives ids "0" and "1", and only "B" is checked.
     */
    fun showModalBottomDialog(
        header: String, button: Button?, list: List<String>, data: ArrayList<CheckedItem>,
        l: ((String) -> Unit)?
    ) {
        data.clear()
        data.addAll(
            list.mapIndexed { index, s ->
                CheckedItem(
                    id = index.toString(),
                    title = s,
                    value = s,
                    checked = s == button?.text
                )
            }
        )
        updateChildFragments(parentFragmentManager)
        MessageBottomSheetFragment(
            headerText = header,
            items = data,
            itemLayoutRes = R.layout.item_list_view_dropmenu,
            onItemSelected = { item ->
                button?.text = item.title
                l?.invoke(item.title)
            }
        ).show(childFragmentManager, "ModalBottomSheet")
        // The sheet shares this list, so this pass sets the check marks it displays, based on the
        // button text at this moment.
        data.forEach {
            it.checked = (it.title == button?.text)
        }
    }

    /**
     * Acts only inside MainActivity when a back-handler dialog exists; the isShowing checks keep
     * repeated calls from showing or dismissing it twice.
     */
    fun setProgressVisible(visible: Boolean) {
        val activity = activity
        if (activity is MainActivity) {
            activity.backHandler?.dialog?.let { dialog ->
                val isDialogShowing = activity.backHandler?.dialog?.isShowing ?: false
                if (visible) {
                    if (!isDialogShowing) {
                        dialog.show()
                    }
                } else {
                    if (isDialogShowing) {
                        dialog.dismiss()
                    }
                }
            }
        }
    }

    /**
     * super inflates the layout given to the constructor; the app bar and toolbar are looked up
     * again each time the view is recreated.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        onBackPressedCallback = BackPressCallback(this)
        dispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
        appBar = activity?.findViewById(R.id.appbar)
        mainToolbar = activity?.findViewById(R.id.mainToolbar)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Final, so every resume dismisses dialogs left in the parent manager tree.
     */
    final override fun onResume() {
        super.onResume()
        updateChildFragments(parentFragmentManager)
    }

    /**
     * Each event is consumed once through getContentIfNotHandled, so re-observing after the view
     * is recreated does not replay errors or open a file again. Both view models drive the same
     * progress dialog, and the last emission wins.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.error.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { error ->
                showError(error, true)
            }
        }
        viewModel.loading.observe(viewLifecycleOwner) { loading ->
            setProgressVisible(loading)
        }
        viewModel.download.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { uri ->
                requireActivity().openFile(uri)
            }
        }
        // Together these observers form the secret-word chain: a checked id reaches
        // onSecretWordChanged, a change result opens creation with RESET, and a clear result opens
        // MSI with SECRET_WORD.
        secretWordViewModel.checkedIdView.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { orderId ->
                onSecretWordChanged(orderId)
            }
        }
        secretWordViewModel.changeResultView.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                navigateToCreateSecretWord(SecretWordEvent.RESET)
            }
        }
        secretWordViewModel.clearResultView.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                navigateToMsi(MsiAuthViewModel.MsiAuthType.SECRET_WORD)
            }
        }
        secretWordViewModel.loading.observe(viewLifecycleOwner) { loading ->
            setProgressVisible(loading)
        }
        secretWordViewModel.error.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { error ->
                showError(error, true)
            }
        }
    }

    protected open fun onSecretWordChanged(orderId: Long) {

    }

    /**
     * When the forgot flag is set, the secret word is cleared, which leads into the MSI chain.
     * Otherwise the entered word, or "" when missing, is checked against the order.
     */
    fun navigateToSecretWordDialog(orderId: Long) {
        val requesterKey = createResultListener("CODE_WORD_DIALOG_REQUEST_KEY") {
            if (it.getBoolean("CODE_WORD_DIALOG_FORGOT_KEY", false)) {
                secretWordViewModel.clearSecretWord()
            } else {
                val secretWord = it.getString("CODE_WORD_DIALOG_RESULT_KEY", "")
                secretWordViewModel.checkSecretWord(orderId, secretWord)
            }
        }
        findNavController().navigate(
            R.id.codeWordInputDialog,
            bundleOf("requester" to requesterKey)
        )
    }

    /**
     * Target screens reply with the requester key they received; the bundle carries that key under
     * REQUESTER_KEY next to the given pairs, for example "MSI_REQUEST_KEY#OrderFragment#123".
     */
    protected fun setFragmentResult(requester: String, vararg result: Pair<String, Any?>) {
        setFragmentResult(requester, bundleOf(
            REQUESTER_KEY to requester, *result
        ))
    }

    /**
     * With showMain false, only the app bar is hidden. showBottom selects a bare logo with no
     * title, no back icon and no click handler; otherwise the title, logo and back icon are set.
     */
    protected fun setupToolbar(
        showMain: Boolean,
        showBottom: Boolean = false,
        title: String = "",
        backClick: (() -> Unit)? = null
    ) {
        if (showMain) {
            appBar?.visibility = View.VISIBLE
            mainToolbar?.apply {
                if (!showBottom) {
                    mainToolbar?.title = title
                    mainToolbar?.logo = ContextCompat.getDrawable(requireContext(), R.drawable.ic_logo)
                    mainToolbar?.navigationIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_back)
                    mainToolbar?.contentInsetStartWithNavigation = 0
                    mainToolbar?.titleMarginStart =
                        mainToolbar?.resources?.getDimension(R.dimen.offset_pre_default)?.toInt()!!
                    mainToolbar?.setNavigationOnClickListener {
                        // invoke returns Unit, which is not null, so popBackStack runs only when
                        // no backClick was given.
                        backClick?.invoke() ?: popBackStack()
                    }
                } else {
                    mainToolbar?.title = ""
                    mainToolbar?.logo = ContextCompat.getDrawable(
                        requireContext(), R.drawable.ic_logo_without_flag
                    )
                    mainToolbar?.navigationIcon = null
                    mainToolbar?.titleMarginStart = 0
                }
            }
        } else {
            appBar?.visibility = View.GONE
        }
    }

    /**
     * Does nothing when no view exists; focus is cleared on the fragment's root view, not on the
     * view passed in.
     */
    protected fun hideKeyboard(view: View? = this.view) {
        view?.let { rootView ->
            FieldHelpers.hideKeyboard(rootView)
            requireView().clearFocus()
        }
    }

    /**
     * Restoring the key makes listener keys built after recreation match the keys handed to other
     * screens before it.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            requesterKey = it.getString(REQUESTER_KEY, requesterKey) ?: requesterKey
        }
        // The receiver stays registered for this local action until onDestroy unregisters it.
        val intentFilter = IntentFilter().apply {
            addAction("file.download.result")
        }
        LocalBroadcastManager.getInstance(requireContext()).apply {
            registerReceiver(downloadReceiver, intentFilter)
        }
    }

    final override fun onSaveInstanceState(outState: Bundle) {
        outState.putString(REQUESTER_KEY, requesterKey)
    }

    /**
     * The listener is one-shot: it clears the stored result and removes itself before running l,
     * so a later result under the same key waits until a new listener is registered. A null l
     * still consumes the result.
     */
    protected fun createResultListener(
        requestKey: String, l: ((Bundle) -> Unit)?
    ): String {
        val fullKey = "$requestKey#$requesterKey"
        setFragmentResultListener(fullKey) { providedRequestKey, resultBundle ->
            clearFragmentResult(providedRequestKey)
            clearFragmentResultListener(providedRequestKey)
            l?.invoke(resultBundle)
        }
        return fullKey
    }

    /**
     * A null manager ends the sweep. Every DialogFragment found is dismissed even after state is
     * saved, and the sweep recurses only into visible fragments, so children of hidden fragments
     * are left alone.
     */
    fun updateChildFragments(fm: FragmentManager?) {
        val list = fm?.fragments ?: return
        list.forEach {
            (it as? DialogFragment)?.dismissAllowingStateLoss()
            if (it.isVisible) {
                updateChildFragments(it.childFragmentManager)
            }
        }
    }
}
