/*
 * Splash screen that fills a progress bar on a background thread, then opens MainActivity and
 * finishes itself.
 */
package com.lanvatix.auto.silent.prayer;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.lanvatix.auto.silent.prayer.activities.MainActivity;

public class Loading extends AppCompatActivity {
	public ProgressBar progressBar;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_loading);
		progressBar = findViewById(R.id.progressBar);

		new Thread() {
			@Override
			public final void run() {
				int progress = 0;
				// Values 0 to 100 are 101 steps of 30 ms, about 3.03 s in all; an interrupt ends
				// the thread without opening MainActivity.
				while (progress <= 100) {
					try {
						Thread.sleep(30L);
						progressBar.setProgress(progress);
						progress++;
					} catch (InterruptedException e) {
						e.printStackTrace();
						return;
					}
				}
				startActivity(new Intent(Loading.this, MainActivity.class));
				finish();
			}
		}.start();
	}
}
