/*
 * Keeps the running application in a static field and shows the home fragment as the main
 * activity's content.
 */
package com.game.box

import android.app.Application
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.game.box.main.MainHomeFragment

class App : Application() {

    companion object {

        lateinit var instance: App
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
    }
}

class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A restored activity gets its fragment back, so adding it again would stack a second
        // copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(android.R.id.content, MainHomeFragment.newInstance()).commit()
        }
    }
}
