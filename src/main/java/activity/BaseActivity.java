package activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The app's base activity; MediaShare takes it for the save directory.
 */
public class BaseActivity extends AppCompatActivity {
}
