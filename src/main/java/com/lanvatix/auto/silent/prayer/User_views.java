/*
 * Feedback form that, when Send is tapped, reads the contact, email and comment fields. Unless all
 * three are empty, it builds a send intent with a fixed recipient and subject and the three values
 * in the body, then lets the user choose an email app.
 */
package com.lanvatix.auto.silent.prayer;

import android.content.Intent;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class User_views extends AppCompatActivity {
	public EditText contactinput;
	public Button send;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_views);
		contactinput = findViewById(R.id.user_views_contact);
		final EditText emailinput = findViewById(R.id.user_views_email);
		final EditText comentsinput = findViewById(R.id.user_views_comments);

		send = findViewById(R.id.user_views_send);

		// Replaces the calling thread's StrictMode policy with one that allows every operation.
		StrictMode.ThreadPolicy threadPolicy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
		StrictMode.setThreadPolicy(threadPolicy);

		send.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View v) {
				String contactno = contactinput.getText().toString().trim();
				String emailid = emailinput.getText().toString().trim();
				String comment = comentsinput.getText().toString().trim();
				// Only all-empty input is refused. For example, a comment with a blank phone
				// number and email is still sent, with empty values after those labels in the
				// body.
				if (contactno.equals("") && emailid.equals("") && comment.equals("")) {
					Toast.makeText(User_views.this, "please fill the fields", Toast.LENGTH_SHORT).show();
				} else {
					String subject = "Nimaz Timing Auto Silence App Review";
					String body = "Message: " + comment + "\n\nPhone Number: " + contactno + "\nEmail: " + emailid;
					Intent intent = new Intent("android.intent.action.SEND");
					intent.putExtra("android.intent.extra.EMAIL", new String[] { "feedback@mail.example" });
					intent.putExtra("android.intent.extra.SUBJECT", subject);
					intent.putExtra("android.intent.extra.TEXT", body);
					// The message/rfc822 type limits the choices to apps that handle email
					// messages.
					intent.setType("message/rfc822");
					// createChooser shows the app picker every time instead of using a default
					// app.
					startActivity(Intent.createChooser(intent, "Choose an Email Client : "));
				}
			}
		});
	}
}
