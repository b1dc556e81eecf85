/*
 * A basic calculator screen: digit buttons append text to the EditText pant, and an operator
 * button parses that text into operando1, stores a numeric code in ope and clears or relabels the
 * screen. igual then parses the second entry into operando2, chooses the calculation by ope, shows
 * the result and copies it back into operando1, so another operator press continues from it.
 * onCreate also loads a banner ad and makes btTools open MainActivity2.
 */
package com.example.calculadora;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MainActivity extends AppCompatActivity {
    private AdView mAdView;

    /**
     * The operator handlers have empty catch blocks, so operando1 keeps its previous value
     * whenever the screen text does not parse.
     */
    public double operando1, operando2, res;
    public EditText pant;
    /**
     * Operator codes: 1 add, 2 subtract, 3 multiply, 4 divide, 5 power, 6 percent, 7 square root,
     * 8 sine, 9 cosine, 10 tangent, 11 factorial. While ope is still 0, igual matches no branch
     * and shows res unchanged.
     */
    int ope;
    Button btTools;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The completion listener is empty, so loadAd below runs right away without waiting for
        // initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        pant = findViewById(R.id.caja);
        btTools = findViewById(R.id.btTools);

        btTools.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this,MainActivity2.class);
                startActivity(intent);
            }
        });


    }
    /**
     * Appends the text of Math.PI, so "2" followed by this button gives "23.141592653589793",
     * which parses as one number.
     */
    public void btpi(View v){pant.setText(pant.getText().toString()+Math.PI);}
    public void bt0(View v){pant.setText(pant.getText().toString()+"0");}
    public void bt1(View v){pant.setText(pant.getText().toString()+"1");}
    public void bt2(View v){pant.setText(pant.getText().toString()+"2");}
    public void bt3(View v){pant.setText(pant.getText().toString()+"3");}
    public void bt4(View v){pant.setText(pant.getText().toString()+"4");}
    public void bt5(View v){pant.setText(pant.getText().toString()+"5");}
    public void bt6(View v){pant.setText(pant.getText().toString()+"6");}
    public void bt7(View v){pant.setText(pant.getText().toString()+"7");}
    public void bt8(View v){pant.setText(pant.getText().toString()+"8");}
    public void bt9(View v){pant.setText(pant.getText().toString()+"9");}
    public void btpunt(View v){pant.setText(pant.getText().toString()+".");}

    /**
     * On empty text or "Error" the parse fails silently and operando1 keeps its old value, such as
     * the last result stored by igual.
     */
    public void suma(View v){
        try{
            operando1= Double.parseDouble(pant.getText().toString());
        }catch (NumberFormatException e){

        }
        pant.setText("");
        ope=1;
    }


    public void resta(View v){
        try{
            operando1= Double.parseDouble(pant.getText().toString());
        }catch (NumberFormatException e){

        }
        pant.setText("");
        ope=2;
    }

    public void multiplicacion(View v){
        try{
            operando1= Double.parseDouble(pant.getText().toString());
        }catch (NumberFormatException e){

        }
        pant.setText("");
        ope=3;
    }
    public void division(View v){
        try{
            operando1= Double.parseDouble(pant.getText().toString());
        }catch (NumberFormatException e){

        }
        pant.setText("");
        ope=4;
    }
    public void potencia(View v){
        try{
            operando1= Double.parseDouble(pant.getText().toString());
        }catch (NumberFormatException e){

        }
        pant.setText("");
        ope=5;
    }
    public void porcentaje(View v){
        try{
            operando1= Double.parseDouble(pant.getText().toString());
        }catch (NumberFormatException e){

        }
        pant.setText("");
        ope=6;
    }
    public void raiz(View v){
        try{
            operando1= Double.parseDouble(pant.getText().toString());
        }catch (NumberFormatException e){

        }
        // The unary operators leave their label on screen instead of clearing it. igual then fails
        // to parse it and sets operando2 to 0, which codes 7 to 10 never read.
        pant.setText("\u221A("+operando1+")");
        ope=7;
    }
    public void sin(View v){
        try{
            operando1= Double.parseDouble(pant.getText().toString());
        }catch (NumberFormatException e){

        }
        pant.setText("Sin("+operando1+")");
        ope=8;
    }
    public void cos(View v){
        try{
            operando1= Double.parseDouble(pant.getText().toString());
        }catch (NumberFormatException e){

        }
        pant.setText("Cos("+operando1+")");
        ope=9;
    }
    public void tan(View v){
        try{
            operando1= Double.parseDouble(pant.getText().toString());
        }catch (NumberFormatException e){

        }
        pant.setText("Tan("+operando1+")");
        ope=10;
    }

    public void factorial(View v){
        try{
            operando1= Double.parseDouble(pant.getText().toString());
        }catch (NumberFormatException e){

        }
        pant.setText("");
        ope=11;
    }

    /**
     * When the parse fails, operando2 becomes 0, so pressing igual on an empty screen after suma
     * gives operando1 + 0.
     */
    public void igual(View v){
        try{
            operando2= Double.parseDouble(pant.getText().toString());
        }catch (NumberFormatException e){
            operando2=0;
        }
        pant.setText("");

        if(ope==1){
            res=operando1+operando2;
        }else if(ope==2){
            res=operando1-operando2;
        }else if(ope==3){
            res=operando1*operando2;
        }else if(ope==4){
            // Division by exactly 0.0 shows "Error" and returns early, leaving res and operando1
            // unchanged.
            if(operando2==0.0){
                pant.setText("Error");
                return;
            }else{
                res=operando1/operando2;
            }
        }else if(ope==5){
            res= Math.pow(operando1, operando2);
        }else if(ope==6){
            // Takes operando1 percent of operando2: entering 20, percent, 50, equals gives 50 *
            // (20 / 100) = 10.
            res=operando2*(operando1/100.00);
        }else if(ope==7){
            res= Math.sqrt(operando1);
        }else if(ope==8){
            // The input is read in degrees: 30 becomes about 0.5236 radians, giving about 0.5.
            res= Math.sin(Math.toRadians(operando1));
        }else if(ope==9){
            res= Math.cos(Math.toRadians(operando1));
        }else if(ope==10){
            res= Math.tan(Math.toRadians(operando1));
        }else if(ope==11) {
            // Multiplies i, i-1, i-2 and so on while i stays at or above 1. So 5 gives 120, 3.5
            // gives 3.5 * 2.5 * 1.5 = 13.125, and 0 or a negative number gives 1. operando2 is
            // ignored here.
            double fact=1;
            double i=operando1;
            while (i>=1){
                fact*=i;
                i--;
            }
            res=fact;
        }

        // String concatenation prints res in Double form, so 2 + 3 shows "5.0".
        pant.setText(""+res);
        operando1=res;
    }
    public void clear(View v){
        pant.setText("");
        // ope is not reset, so an igual straight after clear reuses the last operator with
        // operando1 set to 0.
        operando1=operando2=res=0;
    }
    public void borrar(View v){
        // The empty check keeps subSequence from being called with an end of -1, which would
        // throw.
        if(!pant.getText().toString().equals("")) {
            pant.setText("" + pant.getText().subSequence(0, pant.getText().length() - 1));
        }
    }

}
