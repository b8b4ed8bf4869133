package ui;

import android.os.CountDownTimer;

import com.app.microleasing.ui.viewModel.VerificationViewModel;

/**
 * Counts down three minutes, publishing the remaining minutes and seconds every second.
 */
public final class VerificationTimer extends CountDownTimer {
    public final VerificationViewModel viewModel;

    /**
     * @param viewModel The ViewModel that receives the remaining time.
     */
    public VerificationTimer(VerificationViewModel viewModel) {
        // 180000 ms in total, with a tick every 1000 ms.
        super(3 * 60 * 1000, 1000);
        this.viewModel = viewModel;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // For example, 125000 ms left gives 2 minutes here and 5 seconds below.
        viewModel.getCountdownLiveData().setValue(
                millisUntilFinished / 1000 / 60
        );
        viewModel.getResendLiveData().setValue(
                millisUntilFinished / 1000 % 60);
        // Kept false while counting down; it becomes true only in onFinish.
        viewModel.getEnabledLiveData().setValue(false);
    }

    @Override
    public void onFinish() {
        viewModel.getEnabledLiveData().setValue(true);
    }
}
