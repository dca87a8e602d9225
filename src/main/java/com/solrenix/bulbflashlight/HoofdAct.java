package com.solrenix.bulbflashlight;

import android.app.Activity;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class HoofdAct extends Activity {

    /**
     * Starts false, so the first tap turns the torch on.
     */
    private boolean AanStaan; //verwijst enkel de status

    private Camera Camy; //Mooi hé, een camera

    private Camera.Parameters Params; //Dit zijn de variable parameters die opgegeven worden als de app draait
    // de inhoud ervan zijn afhankelijk of flash aan staat, etc.

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); //standaard create
        // This must come before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE); //standaard volledig scherm
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_hoofd);
        AdView adView = findViewById(R.id.adView);//reclame
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // The camera stays held from here until onStop releases it.
        Camy = Camera.open();//open de camera

        final Button knop = findViewById(R.id.btnlicht);//de knop voor de lamp

        knop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Camy == null) return;
                Vibrator tril = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                //de tril variabele roept het trillen aan.
                if (AanStaan){
                    Params.setFlashMode(Camera.Parameters.FLASH_MODE_OFF); //Hij zet uit
                    Camy.setParameters(Params);
                    Camy.stopPreview();
                    AanStaan =false; //flitser uit zetten
                    knop.setBackgroundResource(R.drawable.uitic); //knoppie veranderen
                }else{//anders het omgekeerde
                    // Parameters are read fresh only when switching on. The off branch reuses
                    // them, which works because Params is always set before AanStaan becomes true.
                    Params = Camy.getParameters();
                    // A 10 ms buzz, given only when switching on.
                    tril.vibrate(10);
                    Params.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                    Camy.setParameters(Params);

                    Camy.startPreview();
                    AanStaan = true; //flitser aan zetten
                    knop.setBackgroundResource(R.drawable.aanic);//knoppie veranderen weer
                }
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Camy = Camera.open();
        if (AanStaan){
            Camy.setParameters(Params);
            Camy.startPreview();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

        if (Camy != null){//als er een camera is
            Camy.release(); //release de camera
            // Cleared so a second release is never attempted.
            Camy =null;
        }
    }
}
