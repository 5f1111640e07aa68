package base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of this version's screens.
 */
public class BaseActivity extends AppCompatActivity {
}
