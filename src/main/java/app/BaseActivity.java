package app;

import androidx.appcompat.app.AppCompatActivity;

/** The project's base activity: every screen extends it. */
public class BaseActivity extends AppCompatActivity {
}
