package com.example.calculadora;

import androidx.appcompat.app.AppCompatActivity;

/** The tools screen that MainActivity's Tools button opens. */
public class MainActivity2 extends AppCompatActivity {
}
