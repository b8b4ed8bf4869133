/*
 * Runs the SMS code verification screen: it shows the phone number passed in navigation arguments,
 * displays a resend countdown, and sends each code from the input field to the view model's
 * verify. A VerificationTimer is started with the view model. Observers on the view model's
 * countdown, resend and enabled events fill the minute and second fields and reveal the new-code
 * button. The verify result then decides where navigation goes: home for AUTH, or back to the
 * previous screen with a fragment result for ORDER. Failures stay on this screen and show a
 * message dialog instead.
 */
package com.app.microleasing.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.app.microleasing.R
import com.app.microleasing.databinding.FragmentVerificationBinding
import com.app.microleasing.ui.model.VerificationType
import com.app.microleasing.ui.viewModel.VerificationViewModel
import com.bumptech.glide.FieldHelpers
import java.math.BigDecimal
import java.net.UnknownHostException
import app.navigation.ActionVerificationFragmentToHomeFragment
import app.navigation.VerificationClickListener
import app.navigation.VerificationFragmentArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ui.VerificationTimer
import widget.CodeTextWatcher
import dialog.MessageDialog as MessageDialogBuilder

/**
 * Класс экрана - Верификация
 */

class VerificationFragment : BaseFragment<VerificationViewModel>(R.layout.fragment_verification) {

    /**
     * Делегат создания ViewModel
     */

    override val viewModel: VerificationViewModel by viewModel {
        // The view model receives the verification type and id from the navigation arguments as
        // Koin parameters, in that order.
        parametersOf(
            navArgs.verificationType,
            navArgs.verificationId
        )
    }

    /**
     * Аргументы объекта перехода
     */

    private val navArgs: VerificationFragmentArgs by navArgs()

    /**
     * ViewBinding фрагмента
     */

    val viewBinding: FragmentVerificationBinding by viewBinding(FragmentVerificationBinding::bind)

    /**
     * Метод вызывается сразу после [onCreateView].
     *
     * В методе происходит инициализация всех уи элементов и слушателей на фрагменте
     *
     * @param view - иерархия элементов фрагмента
     * @param savedInstanceState - Фрагменты могут восстановить свое состояние из сохранённого пакета.
     */

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The watcher is created first because the error dialog callbacks further down reset it.
        val textWatcher = CodeTextWatcher(context, viewBinding) {
            viewModel.verify(code = it)
        }
        /*
        При открытии фрагмента отключаем панель инструментов - toolbar
         */
        setupToolbar(false)
        /*
        Сохраняем номер телефона из аргументов и показываем его на экране
         */
        viewModel.smsCode = navArgs.userNumberPhone
        // smsCode holds the phone number here, and on AUTH success it is saved under
        // "userPhoneNumber".
        viewBinding.numberPhoneTv.text = navArgs.userNumberPhone
        /*
        Вызываем таймер для повторного запроса валидации
         */
        VerificationTimer(viewModel).start()
        /*
        Наблюдаем за обратным отсчётом таймера
         */
        viewModel.countdownEvent.observe(viewLifecycleOwner, Observer {
            viewBinding.timerMinTv.text = it.toString()
        })
        viewModel.resendEvent.observe(viewLifecycleOwner, Observer {
            val num: String
            val value: TextView = viewBinding.timerSecTv
            // Seconds below ten get a leading zero, so 7 shows as "07" while 42 stays "42".
            if (it < BigDecimal.TEN.toInt()) {
                num = "0$it"
            } else {
                num = it.toString()
            }
            value.text = num
        })
        /*
        Когда повторный запрос доступен, показываем кнопку получения нового смс-кода
         */
        viewModel.enabledEvent.observe(viewLifecycleOwner, Observer {
            // Only a true value changes the views; false leaves them as they are, so a shown
            // button is not hidden again.
            if (it) {
                viewBinding.codeLl.visibility = View.GONE
                viewBinding.newCodeBtn.visibility = View.VISIBLE
            }
        })
        // The three VerificationClickListener instances differ only by the integer passed with
        // this fragment: 0, 1 and 2.
        viewBinding.newCodeBtn.setOnClickListener(VerificationClickListener(this, 0))
        viewBinding.toolbar.apply {
            setTitle(R.string.sms)
            navigationIcon = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_close
            )
            setContentInsetStartWithNavigation(0)
            titleMarginStart = resources.getDimension(R.dimen.offset_pre_default).toInt()

            setNavigationOnClickListener(VerificationClickListener(this@VerificationFragment, 1))
        }

        with(viewBinding) {
            inputSmsEt.requestFocus()
            inputSmsEt.addTextChangedListener(textWatcher)
            smsCodeLl.setOnClickListener(VerificationClickListener(this@VerificationFragment, 2))
        }
        // The default error display is turned off so that failures go only through the dialog
        // built here.
        viewModel.verifyResultEvent.observe(
            viewLifecycleOwner,
            createObserver(showError = false, onError = { throwable ->
                val message = if (throwable is UnknownHostException) {
                    // A missing network, seen as UnknownHostException, gets the no-internet
                    // string; any other error uses its own message, or an empty string when there
                    // is none.
                    context?.resources?.getString(R.string.no_internet_connection).toString()
                } else {
                    throwable?.message ?: ""
                }
                val dialogBuilder = MessageDialogBuilder()
                val messageDialog = dialogBuilder.Dialog()
                dialogBuilder.positiveButtonText = resources.getString(R.string.okay)
                dialogBuilder.title = resources.getString(R.string.attention)
                dialogBuilder.message = message
                // Очищаем введённый код и закрываем диалог
                dialogBuilder.onPositiveClick = { dialog ->
                    viewBinding.inputSmsEt.text.clear()
                    textWatcher.reset()
                    dialog.dismiss()
                }
                dialogBuilder.onDismiss = { dialogInterface ->
                    textWatcher.reset()
                    dialogInterface?.dismiss()
                }
                showMessageDialog(messageDialog)
            }) { result ->
                when (navArgs.verificationType) {
                    VerificationType.AUTH -> {
                        // The phone number is stored before navigating home; an empty string is
                        // stored if smsCode is null.
                        viewModel.storage.put("userPhoneNumber", viewModel.smsCode.orEmpty())
                        navigate(ActionVerificationFragmentToHomeFragment())
                    }

                    VerificationType.ORDER -> {
                        // The screen is popped first, and a result is set only when a requester
                        // key was passed. The result maps "VERIFICATION_RESULT_KEY" to the text
                        // form of the verify result.
                        findNavController().navigateUp()
                        navArgs.requester?.let {
                            setFragmentResult(it, "VERIFICATION_RESULT_KEY" to FieldHelpers.toText(result))
                        }
                    }

                    else -> {

                    }
                }
            })

        // The keyboard is requested 100 ms later, and only if the fragment is still resumed then,
        // so leaving the screen within that delay shows no keyboard.
        viewBinding.inputSmsEt.postDelayed({
            if (isResumed) FieldHelpers.showKeyboard(requireActivity(), viewBinding.inputSmsEt)
        }, 100)
    }
}
