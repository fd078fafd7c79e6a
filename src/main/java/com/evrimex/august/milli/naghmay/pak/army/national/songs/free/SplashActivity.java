package com.evrimex.august.milli.naghmay.pak.army.national.songs.free;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

public class SplashActivity extends Activity {

    SplashThread splashThread;

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        //remove title bar
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        //remove notification bar
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        //set content view AFTER ABOVE sequence(to avoid crash)
        this.setContentView(R.layout.activity_splash);

        // The wait runs off the UI thread so the splash can draw while it counts down.
        splashThread = new SplashThread();
        splashThread.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Leaving the splash ends the wait, so MainActivity does not open after the user has gone.
        splashThread.interrupt();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back starts the wait again.
        splashThread = new SplashThread();
        splashThread.start();
    }

    class SplashThread extends Thread{
        @Override
        public void run(){
            int waited = 0;
            // 30 sleeps of 100 ms give about 3 seconds before MainActivity opens.
            while(waited < 3000){
                try{
                    sleep(100);
                    waited += 100;
                }catch(InterruptedException e){
                    // Interrupted when the splash stops: it returns without opening MainActivity.
                    return;
                }catch(Throwable e){
                    // There is no return here, so the loop continues and the final block also
                    // runs.
                    finish();
                    Intent intent = new Intent(SplashActivity.this,
                            MainActivity.class);
                    startActivity(intent);
                }
            }
            finish();
            Intent intent = new Intent(SplashActivity.this,
                    MainActivity.class);
            startActivity(intent);
        }
    }
}
