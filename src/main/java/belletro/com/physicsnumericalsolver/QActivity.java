/*
 * Runs one calculator screen for a numbered physics topic. getData reads the topic number from the
 * application object and copies the row count, row names, unit-array resource ids and description
 * from the matching question class, and onCreate builds up to nine rows from them. Each row is an
 * input while its checkbox is ticked and an output slot otherwise. calc parses the ticked values,
 * applies the power field and unit picks, lets calculateValues hand them to a fresh question
 * object, and converts and prints the results. seeAnswer starts an interstitial ad load and opens
 * AActivity with inputs and results, and sendFeedback opens a mail chooser.
 */
package belletro.com.physicsnumericalsolver;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import belletro.com.physicsnumericalsolver.Questions1.Q10DSlit;
import belletro.com.physicsnumericalsolver.Questions1.Q11Solenoid;
import belletro.com.physicsnumericalsolver.Questions1.Q12MotEMF;
import belletro.com.physicsnumericalsolver.Questions1.Q13IdealTF;
import belletro.com.physicsnumericalsolver.Questions1.Q14Resistance;
import belletro.com.physicsnumericalsolver.Questions1.Q15OhmsLaw;
import belletro.com.physicsnumericalsolver.Questions1.Q16SHM;
import belletro.com.physicsnumericalsolver.Questions1.Q17Wave;
import belletro.com.physicsnumericalsolver.Questions1.Q18ChargesAtRest;
import belletro.com.physicsnumericalsolver.Questions1.Q19QuantizationOfCharge;
import belletro.com.physicsnumericalsolver.Questions1.Q20ChargeInEField;
import belletro.com.physicsnumericalsolver.Questions1.Q21EFlux;
import belletro.com.physicsnumericalsolver.Questions1.Q22ElectricDipole;
import belletro.com.physicsnumericalsolver.Questions1.Q23EDipoleInField;
import belletro.com.physicsnumericalsolver.Questions1.Q24GaussBasic;
import belletro.com.physicsnumericalsolver.Questions1.Q25EVLinear;
import belletro.com.physicsnumericalsolver.Questions1.Q2OneDMotion;
import belletro.com.physicsnumericalsolver.Questions1.Q3HorizProj;
import belletro.com.physicsnumericalsolver.Questions1.Q4ObliqProj;
import belletro.com.physicsnumericalsolver.Questions1.Q5GenProj;
import belletro.com.physicsnumericalsolver.Questions1.Q6ElasticCol;
import belletro.com.physicsnumericalsolver.Questions1.Q7Capacitor;
import belletro.com.physicsnumericalsolver.Questions1.Q8Cyclotron;
import belletro.com.physicsnumericalsolver.Questions1.Q9Doppler;
import belletro.com.physicsnumericalsolver.Questions101.Q101LensMaker;
import belletro.com.physicsnumericalsolver.Questions101.Q102LensFormula;
import belletro.com.physicsnumericalsolver.Questions101.Q103ThinLensesPower;
import belletro.com.physicsnumericalsolver.Questions101.Q104ThinLensesGap;
import belletro.com.physicsnumericalsolver.Questions101.Q105MovTowLens;
import belletro.com.physicsnumericalsolver.Questions101.Q106MovNormalLens;
import belletro.com.physicsnumericalsolver.Questions101.Q107TwoLenses;
import belletro.com.physicsnumericalsolver.Questions101.Q108Prism;
import belletro.com.physicsnumericalsolver.Questions101.Q109ThinPrism;
import belletro.com.physicsnumericalsolver.Questions101.Q110SimpMicroscope;
import belletro.com.physicsnumericalsolver.Questions101.Q111CompMicroscope;
import belletro.com.physicsnumericalsolver.Questions101.Q112AstroTelescope;
import belletro.com.physicsnumericalsolver.Questions101.Q113DopplerLight;
import belletro.com.physicsnumericalsolver.Questions101.Q114SuperpositnWaves;
import belletro.com.physicsnumericalsolver.Questions101.Q115YDSEIntensity;
import belletro.com.physicsnumericalsolver.Questions101.Q116YDSESlab;
import belletro.com.physicsnumericalsolver.Questions101.Q117SingleSlit;
import belletro.com.physicsnumericalsolver.Questions101.Q118SingleSlitIntensity;
import belletro.com.physicsnumericalsolver.Questions101.Q119ResolvingPower;
import belletro.com.physicsnumericalsolver.Questions101.Q120LawOfMalus;
import belletro.com.physicsnumericalsolver.Questions101.Q121BrewsterLaw;
import belletro.com.physicsnumericalsolver.Questions101.Q122DiffGrating;
import belletro.com.physicsnumericalsolver.Questions101.Q123PhotElec;
import belletro.com.physicsnumericalsolver.Questions101.Q124DeBroglie;
import belletro.com.physicsnumericalsolver.Questions101.Q125RVLEHLike;
import belletro.com.physicsnumericalsolver.Questions126.Q126AtomicSpectra;
import belletro.com.physicsnumericalsolver.Questions126.Q127MoseleyLaw;
import belletro.com.physicsnumericalsolver.Questions126.Q128RadiNucleus;
import belletro.com.physicsnumericalsolver.Questions126.Q129MassDefect;
import belletro.com.physicsnumericalsolver.Questions126.Q130RadDecay;
import belletro.com.physicsnumericalsolver.Questions126.Q131ABDecay;
import belletro.com.physicsnumericalsolver.Questions126.Q132TransPara;
import belletro.com.physicsnumericalsolver.Questions126.Q133CBTrans;
import belletro.com.physicsnumericalsolver.Questions126.Q134CETrans;
import belletro.com.physicsnumericalsolver.Questions126.Q135TempCon;
import belletro.com.physicsnumericalsolver.Questions126.Q136ThermExpLinear;
import belletro.com.physicsnumericalsolver.Questions126.Q137ThermExpSurface;
import belletro.com.physicsnumericalsolver.Questions126.Q138ThermExpVolume;
import belletro.com.physicsnumericalsolver.Questions126.Q139ThermStress;
import belletro.com.physicsnumericalsolver.Questions126.Q140BoylesLaw;
import belletro.com.physicsnumericalsolver.Questions126.Q141CharlesLaw;
import belletro.com.physicsnumericalsolver.Questions126.Q142GayLussacLaw;
import belletro.com.physicsnumericalsolver.Questions126.Q143IdealGasEq;
import belletro.com.physicsnumericalsolver.Questions126.Q144MolHeatCapac;
import belletro.com.physicsnumericalsolver.Questions126.Q145MixOfGases;
import belletro.com.physicsnumericalsolver.Questions126.Q146RMSMeanProbSpeed;
import belletro.com.physicsnumericalsolver.Questions126.Q147MeanFreePath;
import belletro.com.physicsnumericalsolver.Questions126.Q148SpecificHeat;
import belletro.com.physicsnumericalsolver.Questions126.Q149LatentHeat;
import belletro.com.physicsnumericalsolver.Questions126.Q150SolLiqTrans;
import belletro.com.physicsnumericalsolver.Questions151.Q151LiqVapTrans;
import belletro.com.physicsnumericalsolver.Questions151.Q152MixIceWater;
import belletro.com.physicsnumericalsolver.Questions151.Q153Conduction;
import belletro.com.physicsnumericalsolver.Questions151.Q154ThermCondSeries;
import belletro.com.physicsnumericalsolver.Questions151.Q155ThermCondParallel;
import belletro.com.physicsnumericalsolver.Questions151.Q156ThermCondHolSph;
import belletro.com.physicsnumericalsolver.Questions151.Q157ThermCondHolCyl;
import belletro.com.physicsnumericalsolver.Questions151.Q158StefanLaw;
import belletro.com.physicsnumericalsolver.Questions151.Q159NewtonLawCooling;
import belletro.com.physicsnumericalsolver.Questions151.Q160WeinDispLaw;
import belletro.com.physicsnumericalsolver.Questions151.Q161FirstLawThermo;
import belletro.com.physicsnumericalsolver.Questions151.Q162HeatEngines;
import belletro.com.physicsnumericalsolver.Questions151.Q163HeatPumps;
import belletro.com.physicsnumericalsolver.Questions151.Q164CarnotEngine;
import belletro.com.physicsnumericalsolver.Questions151.Q165IsothermalProcess;
import belletro.com.physicsnumericalsolver.Questions151.Q166IsobaricProcess;
import belletro.com.physicsnumericalsolver.Questions151.Q167IsochoricProcess;
import belletro.com.physicsnumericalsolver.Questions151.Q168AdiabaticProcess;
import belletro.com.physicsnumericalsolver.Questions151.Q169Calorimeter;
import belletro.com.physicsnumericalsolver.Questions151.Q170BombCalorimeter;
import belletro.com.physicsnumericalsolver.Questions151.Q171ElecCalorimeter;
import belletro.com.physicsnumericalsolver.Questions151.Q172VerniCalipr;
import belletro.com.physicsnumericalsolver.Questions151.Q173ScrewGauge;
import belletro.com.physicsnumericalsolver.Questions151.Q174VectorAddition;
import belletro.com.physicsnumericalsolver.Questions151.Q175VectorSubtraction;
import belletro.com.physicsnumericalsolver.Questions176.Q176VectorComp;
import belletro.com.physicsnumericalsolver.Questions176.Q177VectDotProdPol;
import belletro.com.physicsnumericalsolver.Questions176.Q178VectDotProdRect;
import belletro.com.physicsnumericalsolver.Questions176.Q179VectCrossProdPol;
import belletro.com.physicsnumericalsolver.Questions176.Q180VectCrossProdRect;
import belletro.com.physicsnumericalsolver.Questions176.Q181DispNthSec;
import belletro.com.physicsnumericalsolver.Questions176.Q182RelMotionSameDir;
import belletro.com.physicsnumericalsolver.Questions176.Q183RelMotionOppDir;
import belletro.com.physicsnumericalsolver.Questions176.Q184RelMotion2D;
import belletro.com.physicsnumericalsolver.Questions176.Q185CarChase;
import belletro.com.physicsnumericalsolver.Questions176.Q186RiverBoat;
import belletro.com.physicsnumericalsolver.Questions176.Q187RainUmbrella;
import belletro.com.physicsnumericalsolver.Questions176.Q188ProjUpIncline;
import belletro.com.physicsnumericalsolver.Questions176.Q189ProjDownIncline;
import belletro.com.physicsnumericalsolver.Questions176.Q190UniformCircMot;
import belletro.com.physicsnumericalsolver.Questions176.Q191AccCircMotion1;
import belletro.com.physicsnumericalsolver.Questions176.Q192SecLawMotion;
import belletro.com.physicsnumericalsolver.Questions176.Q193TwoBlocksBothSlid;
import belletro.com.physicsnumericalsolver.Questions176.Q194TwoBlocksOnPulley;
import belletro.com.physicsnumericalsolver.Questions176.Q195TwoBlocksSLidHang;
import belletro.com.physicsnumericalsolver.Questions176.Q196Ladder;
import belletro.com.physicsnumericalsolver.Questions176.Q197LamiTheorem;
import belletro.com.physicsnumericalsolver.Questions176.Q198HangingRod;
import belletro.com.physicsnumericalsolver.Questions176.Q199HangingSphere;
import belletro.com.physicsnumericalsolver.Questions176.Q200HangingMassTwoWires;
import belletro.com.physicsnumericalsolver.Questions201.Q201Elevator;
import belletro.com.physicsnumericalsolver.Questions201.Q202HangingInCar;
import belletro.com.physicsnumericalsolver.Questions201.Q203AccCircMotion2;
import belletro.com.physicsnumericalsolver.Questions201.Q204AngleFriction;
import belletro.com.physicsnumericalsolver.Questions201.Q205AccIncline;
import belletro.com.physicsnumericalsolver.Questions201.Q206PressedWall;
import belletro.com.physicsnumericalsolver.Questions201.Q207BallReflection;
import belletro.com.physicsnumericalsolver.Questions201.Q208RecoilOfGun;
import belletro.com.physicsnumericalsolver.Questions201.Q209BankingRoads;
import belletro.com.physicsnumericalsolver.Questions201.Q210ConicalPendulum;
import belletro.com.physicsnumericalsolver.Questions201.Q211BendingCyclist;
import belletro.com.physicsnumericalsolver.Questions201.Q212DeathWell;
import belletro.com.physicsnumericalsolver.Questions201.Q213RocketProp;
import belletro.com.physicsnumericalsolver.Questions201.Q214WorkPolar;
import belletro.com.physicsnumericalsolver.Questions201.Q215WorkRect;
import belletro.com.physicsnumericalsolver.Questions201.Q216Spring;
import belletro.com.physicsnumericalsolver.Questions201.Q217KeMomentm;
import belletro.com.physicsnumericalsolver.Questions201.Q218MechEnergy;
import belletro.com.physicsnumericalsolver.Questions201.Q219PowerForce;
import belletro.com.physicsnumericalsolver.Questions201.Q220VertCircle;
import belletro.com.physicsnumericalsolver.Questions201.Q221IneleasticCollision;
import belletro.com.physicsnumericalsolver.Questions201.Q222PerfInelasticColl;
import belletro.com.physicsnumericalsolver.Questions201.Q223BallisticPend;
import belletro.com.physicsnumericalsolver.Questions201.Q224COM1D;
import belletro.com.physicsnumericalsolver.Questions201.Q225TorquePolar;
import belletro.com.physicsnumericalsolver.Questions226.Q226TorqueRect;
import belletro.com.physicsnumericalsolver.Questions226.Q227AngMomPolar;
import belletro.com.physicsnumericalsolver.Questions226.Q228AngMomRect;
import belletro.com.physicsnumericalsolver.Questions226.Q229TorqueAngMom;
import belletro.com.physicsnumericalsolver.Questions226.Q230PrincipleOfMoments;
import belletro.com.physicsnumericalsolver.Questions226.Q231MOIRod;
import belletro.com.physicsnumericalsolver.Questions226.Q232MOIRing;
import belletro.com.physicsnumericalsolver.Questions226.Q233MOIDisc;
import belletro.com.physicsnumericalsolver.Questions226.Q234MOIShell;
import belletro.com.physicsnumericalsolver.Questions226.Q235MOISphere;
import belletro.com.physicsnumericalsolver.Questions226.Q236ParallelAxisTh;
import belletro.com.physicsnumericalsolver.Questions226.Q237PerpAxisTh;
import belletro.com.physicsnumericalsolver.Questions226.Q238RotKEandL;
import belletro.com.physicsnumericalsolver.Questions226.Q239ConsOfL;
import belletro.com.physicsnumericalsolver.Questions226.Q240RollingRing;
import belletro.com.physicsnumericalsolver.Questions226.Q241RollingDisc;
import belletro.com.physicsnumericalsolver.Questions226.Q242RollingShell;
import belletro.com.physicsnumericalsolver.Questions226.Q243RollingSphere;
import belletro.com.physicsnumericalsolver.Questions226.Q244PureRolling;
import belletro.com.physicsnumericalsolver.Questions226.Q245GravPoint;
import belletro.com.physicsnumericalsolver.Questions226.Q246AccGHeight;
import belletro.com.physicsnumericalsolver.Questions226.Q247AccGDepth;
import belletro.com.physicsnumericalsolver.Questions226.Q248AccGRotation;
import belletro.com.physicsnumericalsolver.Questions226.Q249GEVShell;
import belletro.com.physicsnumericalsolver.Questions226.Q250GEVSphere;
import belletro.com.physicsnumericalsolver.Questions251.Q251GEVRIng;
import belletro.com.physicsnumericalsolver.Questions251.Q252GEVDisc;
import belletro.com.physicsnumericalsolver.Questions251.Q253GravPEKE;
import belletro.com.physicsnumericalsolver.Questions251.Q254EscapeVel;
import belletro.com.physicsnumericalsolver.Questions251.Q255Satellite;
import belletro.com.physicsnumericalsolver.Questions251.Q256YoungsMod;
import belletro.com.physicsnumericalsolver.Questions251.Q257BulkMod;
import belletro.com.physicsnumericalsolver.Questions251.Q258ShearMod;
import belletro.com.physicsnumericalsolver.Questions251.Q259FloatingString;
import belletro.com.physicsnumericalsolver.Questions251.Q260PressFluid;
import belletro.com.physicsnumericalsolver.Questions251.Q261AtmGauge;
import belletro.com.physicsnumericalsolver.Questions251.Q262HydLift;
import belletro.com.physicsnumericalsolver.Questions251.Q263DensMixture;
import belletro.com.physicsnumericalsolver.Questions251.Q264DandTemp;
import belletro.com.physicsnumericalsolver.Questions251.Q265DandPress;
import belletro.com.physicsnumericalsolver.Questions251.Q266AccFluid;
import belletro.com.physicsnumericalsolver.Questions251.Q267RotatingFluid;
import belletro.com.physicsnumericalsolver.Questions251.Q268ArchimedesP;
import belletro.com.physicsnumericalsolver.Questions251.Q269LawOfFloat;
import belletro.com.physicsnumericalsolver.Questions251.Q270Continuity;
import belletro.com.physicsnumericalsolver.Questions251.Q271Bernoulli;
import belletro.com.physicsnumericalsolver.Questions251.Q272Venturi;
import belletro.com.physicsnumericalsolver.Questions251.Q273Efflux;
import belletro.com.physicsnumericalsolver.Questions251.Q274Viscocity;
import belletro.com.physicsnumericalsolver.Questions251.Q275StokesLaw;
import belletro.com.physicsnumericalsolver.Questions26.Q26EVInfinite;
import belletro.com.physicsnumericalsolver.Questions26.Q27EVShell;
import belletro.com.physicsnumericalsolver.Questions26.Q28EVSphere;
import belletro.com.physicsnumericalsolver.Questions26.Q29EV2Charges;
import belletro.com.physicsnumericalsolver.Questions26.Q30DefEField;
import belletro.com.physicsnumericalsolver.Questions26.Q31HangingCharge;
import belletro.com.physicsnumericalsolver.Questions26.Q32EVRing;
import belletro.com.physicsnumericalsolver.Questions26.Q33EVDisc;
import belletro.com.physicsnumericalsolver.Questions26.Q34CSeries;
import belletro.com.physicsnumericalsolver.Questions26.Q35CParallel;
import belletro.com.physicsnumericalsolver.Questions26.Q36SphCap;
import belletro.com.physicsnumericalsolver.Questions26.Q37CylCap;
import belletro.com.physicsnumericalsolver.Questions26.Q38ConnectCap;
import belletro.com.physicsnumericalsolver.Questions26.Q39DischRC;
import belletro.com.physicsnumericalsolver.Questions26.Q40ChargeRC;
import belletro.com.physicsnumericalsolver.Questions26.Q41DriftVel;
import belletro.com.physicsnumericalsolver.Questions26.Q42TempDepResis;
import belletro.com.physicsnumericalsolver.Questions26.Q43RSeries;
import belletro.com.physicsnumericalsolver.Questions26.Q44RParallel;
import belletro.com.physicsnumericalsolver.Questions26.Q45CellCharge;
import belletro.com.physicsnumericalsolver.Questions26.Q46CellDischarge;
import belletro.com.physicsnumericalsolver.Questions26.Q47Wheatstone;
import belletro.com.physicsnumericalsolver.Questions26.Q48GalvoToAmm;
import belletro.com.physicsnumericalsolver.Questions26.Q49GalvoToVolt;
import belletro.com.physicsnumericalsolver.Questions26.Q50MagForceCharge;
import belletro.com.physicsnumericalsolver.Questions276.Q276ExcessPBubble;
import belletro.com.physicsnumericalsolver.Questions276.Q277ExcessPDrop;
import belletro.com.physicsnumericalsolver.Questions276.Q278CapillaryRise;
import belletro.com.physicsnumericalsolver.Questions276.Q279SurfaceEnergy;
import belletro.com.physicsnumericalsolver.Questions276.Q280SpringMass;
import belletro.com.physicsnumericalsolver.Questions276.Q281EnergySHM;
import belletro.com.physicsnumericalsolver.Questions276.Q282SimplePendulum;
import belletro.com.physicsnumericalsolver.Questions276.Q283CombnSHMs;
import belletro.com.physicsnumericalsolver.Questions276.Q284DampledSHM;
import belletro.com.physicsnumericalsolver.Questions276.Q285ForcedSHM;
import belletro.com.physicsnumericalsolver.Questions276.Q286WaveString;
import belletro.com.physicsnumericalsolver.Questions276.Q287SpeedSoundSolid;
import belletro.com.physicsnumericalsolver.Questions276.Q288SpeedSoundGas;
import belletro.com.physicsnumericalsolver.Questions276.Q289StandingOPipe;
import belletro.com.physicsnumericalsolver.Questions276.Q290StandingCPipe;
import belletro.com.physicsnumericalsolver.Questions276.Q291StandingFBString;
import belletro.com.physicsnumericalsolver.Questions276.Q292StandingFOString;
import belletro.com.physicsnumericalsolver.Questions276.Q295IntOfWaves;
import belletro.com.physicsnumericalsolver.Questions276.Q296PIDASoundWave;
import belletro.com.physicsnumericalsolver.Questions276.Q297SIL;
import belletro.com.physicsnumericalsolver.Questions276.Q298PIUdSoundWave;
import belletro.com.physicsnumericalsolver.Questions276.Q299WorkEnergyTheorm;
import belletro.com.physicsnumericalsolver.Questions276.Q300COM2D;
import belletro.com.physicsnumericalsolver.Questions301.Q301TerminalVel;
import belletro.com.physicsnumericalsolver.Questions301.Q302ReynoldsNo;
import belletro.com.physicsnumericalsolver.Questions51.Q51MagForceCond;
import belletro.com.physicsnumericalsolver.Questions51.Q52HelicalMot;
import belletro.com.physicsnumericalsolver.Questions51.Q53BiotSavart;
import belletro.com.physicsnumericalsolver.Questions51.Q54BOnAxisOfLoop;
import belletro.com.physicsnumericalsolver.Questions51.Q55BDueToCirc;
import belletro.com.physicsnumericalsolver.Questions51.Q56BLongCond;
import belletro.com.physicsnumericalsolver.Questions51.Q57BFiniteCond;
import belletro.com.physicsnumericalsolver.Questions51.Q58MagForceWires;
import belletro.com.physicsnumericalsolver.Questions51.Q59MagDipoleBasics;
import belletro.com.physicsnumericalsolver.Questions51.Q60MagDipoleInB;
import belletro.com.physicsnumericalsolver.Questions51.Q61BDueToMagDipole;
import belletro.com.physicsnumericalsolver.Questions51.Q62MRevCharge;
import belletro.com.physicsnumericalsolver.Questions51.Q63MovCoilGalv;
import belletro.com.physicsnumericalsolver.Questions51.Q64EarthMag;
import belletro.com.physicsnumericalsolver.Questions51.Q65MagAndMagIntensity;
import belletro.com.physicsnumericalsolver.Questions51.Q66VelSelector;
import belletro.com.physicsnumericalsolver.Questions51.Q67MagFlux;
import belletro.com.physicsnumericalsolver.Questions51.Q68FaradayLaw;
import belletro.com.physicsnumericalsolver.Questions51.Q69SelfInd;
import belletro.com.physicsnumericalsolver.Questions51.Q70SelfIndSolenoid;
import belletro.com.physicsnumericalsolver.Questions51.Q71MutualInd;
import belletro.com.physicsnumericalsolver.Questions51.Q72MutIndSolenoids;
import belletro.com.physicsnumericalsolver.Questions51.Q73IndBasics;
import belletro.com.physicsnumericalsolver.Questions51.Q74IndSeries;
import belletro.com.physicsnumericalsolver.Questions51.Q75IndParallel;
import belletro.com.physicsnumericalsolver.Questions76.DisQ95TwoMirrors;
import belletro.com.physicsnumericalsolver.Questions76.Q100RefrSphSurf;
import belletro.com.physicsnumericalsolver.Questions76.Q76LCGrowth;
import belletro.com.physicsnumericalsolver.Questions76.Q77LCDecay;
import belletro.com.physicsnumericalsolver.Questions76.Q78ACGenerator;
import belletro.com.physicsnumericalsolver.Questions76.Q79RmsPeakAvg;
import belletro.com.physicsnumericalsolver.Questions76.Q80ACResistor;
import belletro.com.physicsnumericalsolver.Questions76.Q81ACInductor;
import belletro.com.physicsnumericalsolver.Questions76.Q82ACCapacitor;
import belletro.com.physicsnumericalsolver.Questions76.Q83ACSeriesRLC;
import belletro.com.physicsnumericalsolver.Questions76.Q84ACPower;
import belletro.com.physicsnumericalsolver.Questions76.Q85Resonance;
import belletro.com.physicsnumericalsolver.Questions76.Q86LCOscillator;
import belletro.com.physicsnumericalsolver.Questions76.Q87EMWSpeed;
import belletro.com.physicsnumericalsolver.Questions76.Q88EMWIntMomentum;
import belletro.com.physicsnumericalsolver.Questions76.Q89EMWIntPower;
import belletro.com.physicsnumericalsolver.Questions76.Q90EMWReflect;
import belletro.com.physicsnumericalsolver.Questions76.Q91EMWAbsorb;
import belletro.com.physicsnumericalsolver.Questions76.Q92MirrorFormula;
import belletro.com.physicsnumericalsolver.Questions76.Q93MovTowardMirror;
import belletro.com.physicsnumericalsolver.Questions76.Q94MovNormalMirror;
import belletro.com.physicsnumericalsolver.Questions76.Q96SnellsLaw;
import belletro.com.physicsnumericalsolver.Questions76.Q97RefIndex;
import belletro.com.physicsnumericalsolver.Questions76.Q98AppDepth;
import belletro.com.physicsnumericalsolver.Questions76.Q99TIR;

/**
 * One question screen with up to nine quantity rows. Each row can be marked as a known input or
 * left as an output, and rows past ioCount stay hidden.
 *
 * Screen for a single numerical question. The number stored in MyApplication selects one of the Q
 * classes, and that class supplies the input/output count, names, units and description held in
 * the fields below.
 *
 * Screen for one numbered physics topic. qNo picks the calculator class, and the arrays hold the
 * entered values, the ticked inputs and outputs, and the results that calculate() returns.
 */
public class QActivity extends AppCompatActivity {


    /**
     * Holds the value read from MyApplication during the most recent getData call. A change made
     * later in MyApplication is not seen here until getData runs again.
     *
     * Topic number. It picks the branch in calculateValues() and is also the key for the title
     * lookup in sendFeedback(). Only 2 to 292 and 295 to 302 have branches; any other value
     * matches none.
     */
    int qNo;
    /**
     * Both buttons are found in onCreate. ansButton is shown only by calc, which shows it at the
     * start of a tap and hides it again if a value fails to parse. onResume hides it each time the
     * screen comes to the front. SEE ANSWER is therefore offered only after a calculation in the
     * current visit has got past parsing and filled outputValues, which seeAnswer clones without a
     * null check.
     */
    Button calcButton, ansButton;
    /**
     * getData dereferences this view model to set the title, so it must be assigned before getData
     * runs, or the call throws a NullPointerException.
     *
     * Used here only by sendFeedback() to turn qNo into a topic title. It must be non-null before
     * that runs, or the call throws NullPointerException.
     */
    private WordViewModel mWordViewModel;
    /**
     * Description text from the question class. getData writes it and onCreate shows it once in
     * tv_main_desc. Nothing reads it again, so a later change to this field would not reach the
     * screen.
     */
    String mainDesc;
    /**
     * Row labels from the question class. onCreate writes ioNames[i] into both the input label and
     * the output label of row i for every i below ioCount, so the array needs at least ioCount
     * entries or those loops throw ArrayIndexOutOfBoundsException.
     */
    String[] ioNames;
    /**
     * Figure view for the question. getData sets it visible and loads a drawable only in the
     * branches of topics that have a figure. Other topics leave it as the layout defines it.
     * onCreate finds it before getData runs, because the figure branches call it.
     */
    ImageView imageView;
    /**
     * Holds a loaded interstitial from its load callback until it is shown.
     * onAdShowedFullScreenContent and onAdFailedToLoad both set it back to null. Each SEE ANSWER
     * tap starts a new load and overwrites this field, so an ad that was shown once is not shown
     * again from here.
     */
    InterstitialAd mInterstitialAd;

    /**
     * Per-row copy of the typed value text, sized to ioCount in onCreate and filled in
     * onSaveInstanceState. A blank or unparsable field is stored as NaN. The restore step in
     * onCreate uses exactly that NaN test to decide which rows to mark as inputs again.
     */
    float savedInputs[];
    boolean savedCbOut[];

    /**
     * cbInSelected[i] is true while row i is marked as an input.
     *
     * Ticked outputs, passed to most calculators. Topics 2, 4, 9, 17, 19 and 191 are called
     * without it.
     */
    boolean cbOutSelected[];
    /**
     * cbInSelected marks rows the user supplies as inputs. A row is never treated as both input
     * and output by these handlers.
     *
     * Ticked inputs, passed to every calculator.
     */
    boolean cbInSelected[];

    /**
     * Converter shared by calc and seeAnswer. getSi is applied to values read in a unit other than
     * the first, and convertSi to results shown in a unit other than the first. Both calls also
     * get the row's unit-array id from ioUnits, so the spinner position is read against the same
     * list the spinner shows.
     */
    UnitConversion uCon = new UnitConversion();

    /**
     * ioCount is the number of rows that calc and seeAnswer walk through.
     *
     * Only getData writes these four fields. If qNo matches no branch, they keep their earlier
     * values, which on a first call are 0 and null. ioCount is taken exactly as the question class
     * gives it, and nothing here checks it against the lengths of ioNames or ioUnits.
     */
    int ioCount, ioUnits[];
    /**
     * inputValues is rebuilt by every calc with one entry per row: the parsed and scaled number
     * for a ticked row with text, 0 for a ticked blank row, and NaN for an unticked row.
     * outputValues is the array the question class returns. calc then converts it in place to the
     * picked output units.
     */
    float inputValues[], outputValues[];
    /**
     * Selected spinner positions, indexed by row and sized to ioCount in onCreate. The spinner
     * listeners write them, and calc and seeAnswer read them. Position 0 means the number is used
     * exactly as it is, with no call into UnitConversion. Any other position sends the number
     * through getSi or convertSi.
     */
    int inputUnitPosition[], outputUnitPosition[];
    /**
     * The nine-entry id tables are parallel: index i in each one names a view of row i. ioCount
     * must not exceed nine, or the loops below index past the end.
     *
     * Each table has nine view ids and is indexed by row, 0 to 8. ioCount and every row index used
     * with them must stay within that.
     */
    int inputNameTVs[]           = {R.id.tv_input_1, R.id.tv_input_2, R.id.tv_input_3, R.id.tv_input_4, R.id.tv_input_5, R.id.tv_input_6, R.id.tv_input_7, R.id.tv_input_8, R.id.tv_input_9};
    int inputUnitSpinners[]      = {R.id.spinner_input_1, R.id.spinner_input_2, R.id.spinner_input_3, R.id.spinner_input_4, R.id.spinner_input_5, R.id.spinner_input_6, R.id.spinner_input_7, R.id.spinner_input_8, R.id.spinner_input_9};
    int inputValuesETs[]         = {R.id.et_input_1, R.id.et_input_2, R.id.et_input_3, R.id.et_input_4, R.id.et_input_5, R.id.et_input_6, R.id.et_input_7, R.id.et_input_8, R.id.et_input_9};
    int inputPowerTVs[]          = {R.id.tv_power_1, R.id.tv_power_2, R.id.tv_power_3, R.id.tv_power_4, R.id.tv_power_5, R.id.tv_power_6, R.id.tv_power_7, R.id.tv_power_8, R.id.tv_power_9};
    int inputPowerETs[]          = {R.id.et_power_1, R.id.et_power_2, R.id.et_power_3, R.id.et_power_4, R.id.et_power_5, R.id.et_power_6, R.id.et_power_7, R.id.et_power_8, R.id.et_power_9};
    int inputCBs[]               = {R.id.cb_input_1, R.id.cb_input_2, R.id.cb_input_3, R.id.cb_input_4, R.id.cb_input_5, R.id.cb_input_6, R.id.cb_input_7, R.id.cb_input_8, R.id.cb_input_9};
    int outputNameTVs[]          = {R.id.tv_output_name_1, R.id.tv_output_name_2, R.id.tv_output_name_3, R.id.tv_output_name_4, R.id.tv_output_name_5, R.id.tv_output_name_6, R.id.tv_output_name_7, R.id.tv_output_name_8, R.id.tv_output_name_9};
    int outputValuesTVs[]        = {R.id.tv_output_1, R.id.tv_output_2, R.id.tv_output_3, R.id.tv_output_4, R.id.tv_output_5, R.id.tv_output_6, R.id.tv_output_7, R.id.tv_output_8, R.id.tv_output_9};
    int outputUnitSpinners[]     = {R.id.spinner_output_1, R.id.spinner_output_2, R.id.spinner_output_3, R.id.spinner_output_4, R.id.spinner_output_5, R.id.spinner_output_6, R.id.spinner_output_7, R.id.spinner_output_8, R.id.spinner_output_9};

    /**
     * Banner ad view. onCreate starts one load with a default request, and nothing else here
     * touches the view again.
     */
    AdView adview;
    /**
     * Turns the float results into display strings. calc reads the returned array by row index up
     * to ioCount, so valueCalc must return at least as many strings as there are visible rows, in
     * the same order as outputValues.
     */
    ValueAdapter valueAdapter = new ValueAdapter();

    /**
     * Saves what the user typed so onCreate can rebuild the inputs after the activity is
     * recreated. This method relies on onCreate having sized savedInputs to ioCount, and it reads
     * the value fields of the visible rows only.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // super runs first so the framework stores the views' own state. The loop then adds the
        // typed numbers under the key "inputs", which the restore step in onCreate reads back.
        super.onSaveInstanceState(outState);
        // Only the ioCount visible rows are walked. The text is saved as typed, before the power
        // field is applied. "3" with power "2" is saved as 3.0, and the power comes back through
        // its own field, so calc gives 300 again after a restore.
        for (int i = 0; i < ioCount; i++) {
            EditText et = (EditText) findViewById(inputValuesETs[i]);
            // A blank field is saved as NaN without parsing, whether or not the row is ticked. Any
            // non-blank text is parsed, even in an unticked row. The untick handlers clear the
            // text, so an unticked row normally has nothing here to save.
            if (!et.getText().toString().equals("")) {
                try {
                    savedInputs[i] = Float.parseFloat(et.getText().toString());
                } catch (NumberFormatException e) {
                    // Text that Float.parseFloat rejects, such as "-" or "1.2.3", is saved as NaN
                    // just like a blank field, so that row is not restored as an input. The text
                    // "NaN" parses to NaN as well and is dropped in the same way.
                    savedInputs[i] = Float.NaN;
                }
            } else {
                savedInputs[i] = Float.NaN;
            }
            // Each pass puts the same array under the same key. The entry left in the bundle is
            // the one from the last pass, made after every row has been filled. With ioCount 0 the
            // loop body never runs and no "inputs" entry is written.
            outState.putFloatArray("inputs", savedInputs);
        }

    }

    /**
     * Builds the screen in a fixed order: layout, banner ad, view model and views, then getData,
     * then everything sized by ioCount, then the restore step, and last the spinner listeners.
     * Each step needs what the step before it made. The arrays, for example, cannot be sized
     * before getData has set ioCount.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call. The nine-entry id tables refer to
        // views in this layout only.
        setContentView(R.layout.activity_q);

        adview = findViewById(R.id.ad_q);
        AdRequest adRequest = new AdRequest.Builder().build();
        // loadAd returns without waiting. The banner fills in when the request completes, and
        // nothing else in this activity depends on it.
        adview.loadAd(adRequest);

        // The view model is fetched before getData, which uses it to set the title.
        // ViewModelProvider ties it to this activity, so a recreation such as a rotation gets back
        // the same instance rather than a new one.
        mWordViewModel = new ViewModelProvider(this).get(WordViewModel.class);

        calcButton = findViewById(R.id.btn_calc);
        ansButton = findViewById(R.id.btn_ans);

        // The figure view must be found before getData, because its figure branches call
        // setVisibility and setImageResource on this field.
        imageView = findViewById(R.id.iv_q_diagram);

        TextView tv_main_desc = findViewById(R.id.tv_main_desc);

        // getData fills qNo, ioCount, ioNames, ioUnits and mainDesc. Everything after this call is
        // sized or labelled from those fields, so the call must stay ahead of the array
        // allocations and the row setup loops.
        getData();

        // Hide the rows beyond the number of quantities this question uses
        for (int i = ioCount; i < inputNameTVs.length ; i++) {
            // Rows from index ioCount up to 8 are hidden. With ioCount 4, rows 4 to 8 lose their
            // label, checkbox, unit spinner and both power views, and disableOutputs hides their
            // output name, spinner and value. Hiding the checkbox keeps enable5 to enable9 from
            // being tapped for rows that have no array entries.
            findViewById(inputNameTVs[i]).setVisibility(View.GONE);
            findViewById(inputCBs[i]).setVisibility(View.GONE);
            findViewById(inputUnitSpinners[i]).setVisibility(View.GONE);
            findViewById(inputPowerTVs[i]).setVisibility(View.GONE);
            findViewById(inputPowerETs[i]).setVisibility(View.GONE);
            disableOutputs(i);
        }

        // The description is set only here. Taps later on never change it.
        tv_main_desc.setText(mainDesc);

        // All six arrays have length ioCount and are indexed by row. inputValues is created again
        // on every calc. The other five live as long as the activity, so a tick or a unit pick
        // stays until the user changes it. Java fills new arrays with 0.0, 0 and false, so every
        // row starts as an output with unit position 0.
        inputValues = new float[ioCount];
        // Replaced wholesale by the bundle's array in the restore step below when the activity is
        // being recreated. Otherwise it is filled in onSaveInstanceState.
        savedInputs = new float[ioCount];
        inputUnitPosition = new int[ioCount];
        outputUnitPosition = new int[ioCount];
        cbInSelected = new boolean[ioCount];
        cbOutSelected = new boolean[ioCount];

        // Input row setup: the label from ioNames and a unit spinner whose items come from the
        // string-array resource with id ioUnits[i]. If that id does not name a string array,
        // getStringArray throws Resources.NotFoundException and the screen does not open.
        for (int i = 0; i < ioCount; i++) {
            TextView tv = (TextView) findViewById(inputNameTVs[i]);
            tv.setText(ioNames[i]);
            Spinner unit = findViewById(inputUnitSpinners[i]);
            // simple_spinner_dropdown_item is used for both the closed spinner and its list. A
            // freshly set adapter leaves position 0 selected, which the rest of the code treats as
            // "use the number without conversion".
            ArrayAdapter<String> unitAdp = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(ioUnits[i]));
            unit.setAdapter(unitAdp);
        }
        // Output rows get the same name and the same unit list as the input row with the same
        // index, because each row is one quantity that the user either gives or asks for. Each
        // spinner gets its own adapter, so input and output selections stay independent.
        for (int i = 0; i < ioCount; i++) {
            TextView tv = (TextView) findViewById(outputNameTVs[i]);
            tv.setText(ioNames[i]);
            Spinner unit = findViewById(outputUnitSpinners[i]);
            // The same resource id feeds calc's convertSi call for this row, so the spinner list
            // and the conversion agree on what each position means.
            ArrayAdapter<String> unitAdp = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(ioUnits[i]));
            unit.setAdapter(unitAdp);
        }
        // savedInstanceState is non-null only when the activity is being recreated. Rows are
        // re-marked from the numbers onSaveInstanceState stored. The checkbox is checked directly
        // here instead of through enable1 to enable9, so no focus change or keyboard request
        // happens during the restore.
        if (savedInstanceState != null) {
            // The stored array replaces the zeroed one made above. The loop below indexes it up to
            // the ioCount getData just produced. When ioCount is 0, no "inputs" entry was stored
            // and getFloatArray returns null, but the loop then has no rows and never reads it.
            savedInputs = savedInstanceState.getFloatArray("inputs");

            for (int i = 0; i < ioCount; i++) {
                // A NaN entry means the field was blank or held text parseFloat rejected. Any
                // other value, including infinity, brings the row back as a ticked input with its
                // number shown.
                if (!Float.isNaN(savedInputs[i])) {
                    ((CheckBox) findViewById(inputCBs[i])).setChecked(true);
                    // cbInSelected is set and the output slot is hidden, matching what the tick
                    // handler does, so the next calc reads this row as an input. cbOutSelected
                    // stays false from the fresh array.
                    cbInSelected[i] = true;
                    disableOutputs(i);
                    // The float is written back as text. A saved 2.5 becomes "2.5", and a saved
                    // 1.0E10 becomes "1.0E10", which calc can still parse. Typed text such as
                    // "1e3" therefore comes back as "1000.0", the same number in a different
                    // spelling.
                    String stemp = String.valueOf(savedInputs[i]);
                    EditText etTemp = (EditText) findViewById(inputValuesETs[i]);
                    etTemp.setVisibility(View.VISIBLE);
                    etTemp.setText(stemp);
                    // The power and unit are restored by their views, so they are shown as enable1 shows them.
                    findViewById(inputPowerTVs[i]).setVisibility(View.VISIBLE);
                    findViewById(inputPowerETs[i]).setVisibility(View.VISIBLE);
                    findViewById(inputUnitSpinners[i]).setVisibility(View.VISIBLE);
                }
            }
        }

        // Output unit listener for row 1. Only rows below ioCount get an adapter, so only their
        // spinners have items to pick. For those rows the stored index is within
        // outputUnitPosition, which has ioCount entries.
        Spinner spinOut1 = findViewById(R.id.spinner_output_1);
        spinOut1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The pick is only stored here. calc reads it when it converts the results, and
                // seeAnswer reads it to turn the copy it sends back with getSi.
                outputUnitPosition[0] = position;
                // Values already on screen stay in the old unit until CALCULATE is tapped again,
                // and the toast says so. Position 0 gives no toast, so the default selection
                // produces no message.
                if (position != 0) {
                    showUnitDialog();
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });

        // Row 2 writes index 1. Apart from the index, the body matches row 1's listener, including
        // the toast for positions other than 0.
        Spinner spinOut2 = findViewById(R.id.spinner_output_2);
        spinOut2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                outputUnitPosition[1] = position;
                if (position != 0) {
                    showUnitDialog();
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });

        // Row 3 writes index 2 and follows the same rule: store the position, and toast only for
        // positions other than 0.
        Spinner spinOut3 = findViewById(R.id.spinner_output_3);
        spinOut3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                outputUnitPosition[2] = position;
                if (position != 0) {
                    showUnitDialog();
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });

        // Row 4 writes index 3. Like every output listener, it does not convert anything itself.
        // The shown value changes only on the next calc.
        Spinner spinOut4 = findViewById(R.id.spinner_output_4);
        spinOut4.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                outputUnitPosition[3] = position;
                if (position != 0) {
                    showUnitDialog();
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });

        // Row 5 writes index 4. A spinner that was never given an adapter, because its row is past
        // ioCount, has nothing to select.
        Spinner spinOut5 = findViewById(R.id.spinner_output_5);
        spinOut5.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                outputUnitPosition[4] = position;
                if (position != 0) {
                    showUnitDialog();
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });

        // Row 6 writes index 5, the entry calc reads for the sixth visible row.
        Spinner spinOut6 = findViewById(R.id.spinner_output_6);
        spinOut6.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                outputUnitPosition[5] = position;
                if (position != 0) {
                    showUnitDialog();
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });

        // Row 7 writes index 6. The array it writes exists only at that length when the question
        // has seven or more rows.
        Spinner spinOut7 = findViewById(R.id.spinner_output_7);
        spinOut7.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                outputUnitPosition[6] = position;
                if (position != 0) {
                    showUnitDialog();
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });

        // Row 8 writes index 7. Its position also decides whether seeAnswer turns this row's
        // result back with getSi.
        Spinner spinOut8 = findViewById(R.id.spinner_output_8);
        spinOut8.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                outputUnitPosition[7] = position;
                if (position != 0) {
                    showUnitDialog();
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });

        // Row 9 writes index 8, the last slot, which exists only when the question uses all nine
        // rows.
        Spinner spinOut9 = findViewById(R.id.spinner_output_9);
        spinOut9.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                outputUnitPosition[8] = position;
                if (position != 0) {
                    showUnitDialog();
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });

        // Input unit listener for row 1. calc passes a stored position other than 0 to getSi, but
        // only for a ticked row with text. A pick on an unticked or blank row is kept and has no
        // effect until the row is filled in.
        Spinner spinIn1 = (Spinner) findViewById(R.id.spinner_input_1);
        spinIn1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Unlike the output spinners, input spinners show no toast. The pick takes effect
                // on the next CALCULATE.
                inputUnitPosition[0] = position;
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });

        // Row 2 stores its input unit at index 1. The value typed in that row is converted on the
        // next calc, after its power is applied.
        Spinner spinIn2 = (Spinner) findViewById(R.id.spinner_input_2);
        spinIn2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                inputUnitPosition[1] = position;
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });

        // Row 3 stores its input unit at index 2.
        Spinner spinIn3 = (Spinner) findViewById(R.id.spinner_input_3);
        spinIn3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                inputUnitPosition[2] = position;
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });

        // Row 4 stores its input unit at index 3. The hidden spinners of rows past ioCount have no
        // adapter and no items to choose.
        Spinner spinIn4 = (Spinner) findViewById(R.id.spinner_input_4);
        spinIn4.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                inputUnitPosition[3] = position;
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });

        // Row 5 stores its input unit at index 4.
        Spinner spinIn5 = (Spinner) findViewById(R.id.spinner_input_5);
        spinIn5.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                inputUnitPosition[4] = position;
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });

        // Row 6 stores its input unit at index 5, which calc reads together with ioUnits[5] when
        // it calls getSi.
        Spinner spinIn6 = (Spinner) findViewById(R.id.spinner_input_6);
        spinIn6.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                inputUnitPosition[5] = position;
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });

        // Row 7 stores its input unit at index 6.
        Spinner spinIn7 = (Spinner) findViewById(R.id.spinner_input_7);
        spinIn7.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                inputUnitPosition[6] = position;
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });

        // Row 8 stores its input unit at index 7.
        Spinner spinIn8 = (Spinner) findViewById(R.id.spinner_input_8);
        spinIn8.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                inputUnitPosition[7] = position;
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });

        // Row 9 stores its input unit at index 8, the last entry when ioCount is 9.
        Spinner spinIn9 = (Spinner) findViewById(R.id.spinner_input_9);
        spinIn9.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                inputUnitPosition[8] = position;
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });
    }

    /**
     * Shows a short toast and no dialog. It takes no arguments, and only the output spinner
     * listeners call it. It tells the user that changing the output unit does not update the
     * displayed values until CALCULATE is pressed.
     */
    public void showUnitDialog() {
        Toast.makeText(QActivity.this,"Click CALCULATE to see updated values.",Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs after onCreate and on every return to this screen, including coming back
        // from AActivity. SEE ANSWER is hidden again each time and reappears only after the next
        // CALCULATE.
        ansButton.setVisibility(View.INVISIBLE);
    }


    /**
     * Checkbox handler for row 1, index 0. v is cast to CheckBox, so it must be that checkbox.
     * Ticking makes the row an input: the value, power and unit views appear, the value field gets
     * focus, the row is flagged and its output slot is hidden. Unticking reverses this and clears
     * the typed value.
     */
    public void enable1(View v) {
        boolean checked = ((CheckBox) v).isChecked();
        EditText et_value = (EditText) findViewById(inputValuesETs[0]);
        TextView tv_power = (TextView) findViewById(inputPowerTVs[0]);
        EditText et_power = (EditText) findViewById(inputPowerETs[0]);
        Spinner unit = (Spinner) findViewById(inputUnitSpinners[0]);

        if (checked) {
            et_value.setVisibility(View.VISIBLE);
            // Focus moves to the new value field first so typing lands there. SHOW_IMPLICIT is
            // only a request, and the system may leave the keyboard closed.
            et_value.requestFocus();
            tv_power.setVisibility(View.VISIBLE);
            et_power.setVisibility(View.VISIBLE);
            unit.setVisibility(View.VISIBLE);
            InputMethodManager imm = (InputMethodManager)
                    getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(et_value, InputMethodManager.SHOW_IMPLICIT);

            // cbInSelected is set, and disableOutputs blanks and hides the output text, so an old
            // result for this row is not left on screen next to the new input. cbOutSelected is
            // cleared so the row is not flagged as both input and output.
            cbInSelected[0] = true;
            disableOutputs(0);
            cbOutSelected[0] = false;
        } else {
            // Clearing the text matters beyond this view. onSaveInstanceState saves any non-blank
            // text, and the restore step ticks every row that holds a number. Leftover text would
            // bring an unticked row back as an input after a recreation. The power field is not
            // cleared and keeps its text for a later re-tick.
            et_value.setText("");
            et_value.setVisibility(View.GONE);
            tv_power.setVisibility(View.GONE);
            et_power.setVisibility(View.GONE);
            unit.setVisibility(View.GONE);
            cbInSelected[0] = false;
            // enableOutputs only changes visibility. The slot shows whatever text calc last wrote
            // to it, or nothing if no calc has run since disableOutputs blanked it.
            enableOutputs(0);
        }
    }

    /**
     * Row 2, index 1, with the same steps as enable1. The value field must be visible before
     * requestFocus, because a view that is GONE cannot take focus.
     */
    public void enable2(View v)
    {
        CheckBox cb = (CheckBox)v;
        EditText et = (EditText) findViewById(inputValuesETs[1]);
        TextView tvPower = (TextView)findViewById(inputPowerTVs[1]);
        EditText etPower = (EditText)findViewById(inputPowerETs[1]);
        Spinner spUnits = (Spinner)findViewById(inputUnitSpinners[1]);
        if (cb.isChecked())
        {
            et.setVisibility(View.VISIBLE);
            et.requestFocus();
            tvPower.setVisibility(View.VISIBLE);
            etPower.setVisibility(View.VISIBLE);
            spUnits.setVisibility(View.VISIBLE);
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(et, InputMethodManager.SHOW_IMPLICIT);
            // Flagging the row as an input and hiding its output slot happen together. calc
            // decides input versus unknown from cbInSelected[1] alone, and the text field's
            // contents do not change that.
            cbInSelected[1] = true;
            disableOutputs(1);
            cbOutSelected[1] = false;
        }
        else
        {
            // Clearing the value keeps onSaveInstanceState from storing a number for a row that is
            // no longer an input.
            et.setText("");
            et.setVisibility(View.GONE);
            tvPower.setVisibility(View.GONE);
            etPower.setVisibility(View.GONE);
            spUnits.setVisibility(View.GONE);
            cbInSelected[1] = false;
            enableOutputs(1);
        }
    }

    /**
     * Row 3, index 2. The tick branch shows value, power and unit views and asks for the keyboard.
     * The untick branch blanks the value and gives the row back to the outputs.
     */
    public void enable3(View v)
    {
        CheckBox cb = (CheckBox)v;
        EditText et = (EditText) findViewById(inputValuesETs[2]);
        TextView tvPower = (TextView)findViewById(inputPowerTVs[2]);
        EditText etPower = (EditText)findViewById(inputPowerETs[2]);
        Spinner spUnits = (Spinner)findViewById(inputUnitSpinners[2]);
        if (cb.isChecked())
        {
            et.setVisibility(View.VISIBLE);
            et.requestFocus();
            tvPower.setVisibility(View.VISIBLE);
            etPower.setVisibility(View.VISIBLE);
            spUnits.setVisibility(View.VISIBLE);
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(et, InputMethodManager.SHOW_IMPLICIT);
            cbInSelected[2] = true;
            disableOutputs(2);
            cbOutSelected[2] = false;
        }
        else
        {
            et.setText("");
            et.setVisibility(View.GONE);
            tvPower.setVisibility(View.GONE);
            etPower.setVisibility(View.GONE);
            spUnits.setVisibility(View.GONE);
            cbInSelected[2] = false;
            enableOutputs(2);
        }
    }

    /**
     * Row 4, index 3. The body is the same as the other handlers, so any change to one row's
     * behaviour has to be made in all nine.
     */
    public void enable4(View v)
    {
        CheckBox cb = (CheckBox)v;
        EditText et = (EditText) findViewById(inputValuesETs[3]);
        TextView tvPower = (TextView)findViewById(inputPowerTVs[3]);
        EditText etPower = (EditText)findViewById(inputPowerETs[3]);
        Spinner spUnits = (Spinner)findViewById(inputUnitSpinners[3]);
        if (cb.isChecked())
        {
            et.setVisibility(View.VISIBLE);
            et.requestFocus();
            tvPower.setVisibility(View.VISIBLE);
            etPower.setVisibility(View.VISIBLE);
            spUnits.setVisibility(View.VISIBLE);
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(et, InputMethodManager.SHOW_IMPLICIT);
            cbInSelected[3] = true;
            disableOutputs(3);
            cbOutSelected[3] = false;
        }
        else
        {
            et.setText("");
            et.setVisibility(View.GONE);
            tvPower.setVisibility(View.GONE);
            etPower.setVisibility(View.GONE);
            spUnits.setVisibility(View.GONE);
            cbInSelected[3] = false;
            enableOutputs(3);
        }
    }

    /**
     * Row 5, index 4. Both branches write cbInSelected[4], which calc and seeAnswer read on their
     * next run.
     */
    public void enable5(View v)
    {
        CheckBox cb = (CheckBox)v;
        EditText et = (EditText) findViewById(inputValuesETs[4]);
        TextView tvPower = (TextView)findViewById(inputPowerTVs[4]);
        EditText etPower = (EditText)findViewById(inputPowerETs[4]);
        Spinner spUnits = (Spinner)findViewById(inputUnitSpinners[4]);
        if (cb.isChecked())
        {
            et.setVisibility(View.VISIBLE);
            et.requestFocus();
            tvPower.setVisibility(View.VISIBLE);
            etPower.setVisibility(View.VISIBLE);
            spUnits.setVisibility(View.VISIBLE);
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(et, InputMethodManager.SHOW_IMPLICIT);
            cbInSelected[4] = true;
            disableOutputs(4);
            cbOutSelected[4] = false;
        }
        else
        {
            et.setText("");
            et.setVisibility(View.GONE);
            tvPower.setVisibility(View.GONE);
            etPower.setVisibility(View.GONE);
            spUnits.setVisibility(View.GONE);
            cbInSelected[4] = false;
            enableOutputs(4);
        }
    }

    /**
     * Row 6, index 5. After an untick, the unit spinner keeps its last pick, so re-ticking
     * restores the same input unit without the user choosing it again.
     */
    public void enable6(View v)
    {
        CheckBox cb = (CheckBox)v;
        EditText et = (EditText) findViewById(inputValuesETs[5]);
        TextView tvPower = (TextView)findViewById(inputPowerTVs[5]);
        EditText etPower = (EditText)findViewById(inputPowerETs[5]);
        Spinner spUnits = (Spinner)findViewById(inputUnitSpinners[5]);
        if (cb.isChecked())
        {
            et.setVisibility(View.VISIBLE);
            et.requestFocus();
            tvPower.setVisibility(View.VISIBLE);
            etPower.setVisibility(View.VISIBLE);
            spUnits.setVisibility(View.VISIBLE);
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(et, InputMethodManager.SHOW_IMPLICIT);
            cbInSelected[5] = true;
            disableOutputs(5);
            cbOutSelected[5] = false;
        }
        else
        {
            et.setText("");
            et.setVisibility(View.GONE);
            tvPower.setVisibility(View.GONE);
            etPower.setVisibility(View.GONE);
            spUnits.setVisibility(View.GONE);
            cbInSelected[5] = false;
            enableOutputs(5);
        }
    }

    /**
     * Row 7, index 6. Unticking calls enableOutputs(6), which makes the output name, spinner and
     * value for the seventh row visible again.
     */
    public void enable7(View v)
    {
        CheckBox cb = (CheckBox)v;
        EditText et = (EditText) findViewById(inputValuesETs[6]);
        TextView tvPower = (TextView)findViewById(inputPowerTVs[6]);
        EditText etPower = (EditText)findViewById(inputPowerETs[6]);
        Spinner spUnits = (Spinner)findViewById(inputUnitSpinners[6]);
        if (cb.isChecked())
        {
            et.setVisibility(View.VISIBLE);
            et.requestFocus();
            tvPower.setVisibility(View.VISIBLE);
            etPower.setVisibility(View.VISIBLE);
            spUnits.setVisibility(View.VISIBLE);
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(et, InputMethodManager.SHOW_IMPLICIT);
            cbInSelected[6] = true;
            disableOutputs(6);
            cbOutSelected[6] = false;
        }
        else
        {
            et.setText("");
            et.setVisibility(View.GONE);
            tvPower.setVisibility(View.GONE);
            etPower.setVisibility(View.GONE);
            spUnits.setVisibility(View.GONE);
            cbInSelected[6] = false;
            enableOutputs(6);
        }
    }

    /**
     * Row 8, index 7. Ticking sets cbOutSelected[7] to false even when it was already false, so
     * the row is never flagged as both input and output.
     */
    public void enable8(View v)
    {
        CheckBox cb = (CheckBox)v;
        EditText et = (EditText) findViewById(inputValuesETs[7]);
        TextView tvPower = (TextView)findViewById(inputPowerTVs[7]);
        EditText etPower = (EditText)findViewById(inputPowerETs[7]);
        Spinner spUnits = (Spinner)findViewById(inputUnitSpinners[7]);
        if (cb.isChecked())
        {
            et.setVisibility(View.VISIBLE);
            et.requestFocus();
            tvPower.setVisibility(View.VISIBLE);
            etPower.setVisibility(View.VISIBLE);
            spUnits.setVisibility(View.VISIBLE);
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(et, InputMethodManager.SHOW_IMPLICIT);
            cbInSelected[7] = true;
            disableOutputs(7);
            cbOutSelected[7] = false;
        }
        else
        {
            et.setText("");
            et.setVisibility(View.GONE);
            tvPower.setVisibility(View.GONE);
            etPower.setVisibility(View.GONE);
            spUnits.setVisibility(View.GONE);
            cbInSelected[7] = false;
            enableOutputs(7);
        }
    }

    /**
     * Row 9, index 8. The checkboxes of rows at or past ioCount are hidden in onCreate. This
     * handler therefore runs only when ioCount is 9, the only case where index 8 exists in the
     * arrays sized to ioCount.
     */
    public void enable9(View v)
    {
        CheckBox cb = (CheckBox)v;
        EditText et = (EditText) findViewById(inputValuesETs[8]);
        TextView tvPower = (TextView)findViewById(inputPowerTVs[8]);
        EditText etPower = (EditText)findViewById(inputPowerETs[8]);
        Spinner spUnits = (Spinner)findViewById(inputUnitSpinners[8]);
        if (cb.isChecked())
        {
            et.setVisibility(View.VISIBLE);
            et.requestFocus();
            tvPower.setVisibility(View.VISIBLE);
            etPower.setVisibility(View.VISIBLE);
            spUnits.setVisibility(View.VISIBLE);
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(et, InputMethodManager.SHOW_IMPLICIT);
            cbInSelected[8] = true;
            disableOutputs(8);
            cbOutSelected[8] = false;
        }
        else
        {
            et.setText("");
            et.setVisibility(View.GONE);
            tvPower.setVisibility(View.GONE);
            etPower.setVisibility(View.GONE);
            spUnits.setVisibility(View.GONE);
            cbInSelected[8] = false;
            enableOutputs(8);
        }
    }

    /**
     * Works in three phases: read every visible row into inputValues, let calculateValues fill
     * outputValues, then convert and print each result. A parse error in any ticked row ends the
     * tap before calculateValues runs, so outputValues and the screen keep the last successful
     * run's values.
     */
    public void calc(View v)
    {
        // SEE ANSWER is shown first and hidden again only on the parse-error path. After this
        // method returns, it is visible exactly when the tap got past the parsing loop.
        ansButton.setVisibility(View.VISIBLE);

        // A fresh array on each tap, so a row unticked since the last run cannot keep an old
        // number. Each entry is then written by exactly one of the three branches below.
        inputValues = new float[ioCount];
        for (int i = 0; i < ioCount; i++)
        {
            //Get references to views read from user.
            EditText et = (EditText) findViewById(inputValuesETs[i]);
            EditText etPower = (EditText)findViewById(inputPowerETs[i]);
            //Read values from UI.
            float powerValue = 0;
            // Only a ticked row with text is parsed. The value and a non-blank power are both
            // parsed inside the try, so a bad power such as "e" also lands in the catch and stops
            // the tap.
            if (!(et.getText().toString().equals("")) && cbInSelected[i])
            {
                try
                {
                if (!(etPower.getText().toString().equals("")))
                {
                    powerValue = Float.parseFloat(etPower.getText().toString());
                }
                // The number is value times ten to the power field, done in double and narrowed to
                // float: "3" with power "2" gives 300. A blank power counts as 0, so the value is
                // used as typed. Results past about 3.4e38, such as "1" with power "39", become
                // Infinity. Text that is not a number, such as "." or "-", is reported and stops
                // the calculation.
                inputValues[i] = (float)(Float.parseFloat(et.getText().toString()) * Math.pow(10, powerValue));
                }
                catch (NumberFormatException e)
                {
                    // The early return leaves inputValues partly filled, and outputValues and
                    // every output view as the last successful run left them.
                    ansButton.setVisibility(View.INVISIBLE);
                    Toast.makeText(this, "Please enter valid numbers.", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Unit conversion runs after the power is applied, so the power scales the number
                // in the picked unit. "5" with power "-3" gives about 0.005 in that unit, and only
                // then does getSi convert it. Position 0 skips the call and keeps the scaled
                // number.
                if (inputUnitPosition[i] != 0)
                {
                    inputValues[i] = uCon.getSi(inputValues[i], inputUnitPosition[i], ioUnits[i]);
                }
            }
            else if (et.getText().toString().equals("") && cbInSelected[i])
            {
                // A ticked row left blank is sent as 0, not as unknown, so the question class sees
                // a given value of zero. Only unticked rows are sent as NaN.
                inputValues[i] = 0;
            }
            else
            {
                // NaN marks a row the user did not give. The test needs cbInSelected, so text
                // alone never makes a row an input. seeAnswer relies on the same NaN marks to
                // decide which rows to take from the results instead.
                inputValues[i] = Float.NaN;
            }
        }

        // calculateValues assigns outputValues from the question class. The loops that follow
        // index it from 0 to ioCount - 1, so the returned array needs at least ioCount entries.
        calculateValues();

        for (int i = 0; i < ioCount; i++)
        {
            // The conversion works in place. From here on, outputValues holds numbers in the
            // picked output units, not what the question class returned. Rows left at position 0
            // keep the returned value unchanged.
            if (outputUnitPosition[i] != 0)
            {
                outputValues[i] = uCon.convertSi(outputValues[i], outputUnitPosition[i], ioUnits[i]);
            }
        }

        // valueCalc gets the converted array, so the strings match the units shown in the output
        // spinners.
        String[] displayValues = valueAdapter.valueCalc(outputValues);

        // cbOutSelected.length equals ioCount, so every visible row is written, including input
        // rows whose output views are hidden. A NaN result shows the fixed text instead of the
        // string from valueCalc.
        for (int i = 0; i < cbOutSelected.length; i++)
        {
            TextView tv = (TextView)findViewById(outputValuesTVs[i]);
            if (Float.isNaN(outputValues[i]))
            {
                tv.setText("Can't be found");
            }
            else
            {
                tv.setText(displayValues[i]);
            }
        }
        // These five topics get a long toast after the results, pointing to SEE ANSWER. The check
        // looks only at qNo, so the toast appears on every successful tap for them, whatever was
        // ticked.
        if (qNo == 2 || qNo == 5 || qNo == 83 || qNo == 174 || qNo == 175)
            Toast.makeText(this, "This question can have multiple answers. Click SEE ANSWER to check!", Toast.LENGTH_LONG).show();
    }

    /**
     * Does two independent things: it starts an interstitial load, and it opens AActivity at once
     * with a float array. That array starts as the results turned back with getSi, and then each
     * given input is written over its own row.
     */
    public void seeAnswer(View v)
    {
        // Each tap builds a new request and starts a new load. Nothing from an earlier tap is
        // reused.
        AdRequest adRequest = new AdRequest.Builder().build();

        // load returns immediately and reports through the callback later, so the startActivity
        // call at the end of this method runs before any ad can be shown. If the load succeeds,
        // the ad is shown with this activity as its host.
        InterstitialAd.load(this,"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The new ad replaces any earlier reference. Its full-screen callback is
                        // attached before show, so the shown event can clear the field.
                        mInterstitialAd = interstitialAd;
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                Log.d("TAG", "The ad was dismissed.");
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when fullscreen content failed to show.
                                Log.d("TAG", "The ad failed to show.");
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Clear the reference so the same ad is not shown a second time.
                                mInterstitialAd = null;
                                Log.d("TAG", "The ad was shown.");
                            }
                        });
                        if (mInterstitialAd != null) {
                            mInterstitialAd.show(QActivity.this);
                        } else {
                            Log.d("TAG", "The interstitial ad wasn't ready yet.");
                        }
                        Log.i("TAG", "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // A failed load only logs and clears the reference. The answer screen was
                        // already opened by then, so it never waits on the ad.
                        Log.i("TAG", loadAdError.getMessage());
                        mInterstitialAd = null;
                    }
                });

        // Created while the ad load is still pending. AActivity does not depend on the ad result.
        Intent aActIntent = new Intent(this, AActivity.class);

        // clone keeps outputValues in the displayed units for the screen left behind, while only
        // the copy is changed for the answer screen.
        float[] values = outputValues.clone();
        for (int i = 0; i < ioCount; i++)
        {
            if (outputUnitPosition[i] != 0)
            {
                // After calc, outputValues hold the units picked in the output spinners. This
                // turns the copy back with getSi, so the answer screen gets the same base the
                // inputs were converted to, and a second SEE ANSWER sends the same values.
                values[i] = uCon.getSi(outputValues[i], outputUnitPosition[i], ioUnits[i]);
            }
        }
        // Every row with a non-NaN input, including a ticked blank row sent as 0, takes the input
        // over the result. With inputs [5, NaN] and copied results [7, 9], the array sent is [5,
        // 9]. inputValues.length equals ioCount, so rows past it keep their result.
        for (int i = 0; i < inputValues.length; i++)
            if (!Float.isNaN(inputValues[i]))
                values[i] = inputValues[i];

        // AActivity receives the array under the key "values". Its length is the length of the
        // array the question class returned, which can be more than ioCount.
        aActIntent.putExtra("values", values);
        startActivity(aActIntent);
    }

    /**
     * Hides all three parts of a row's output slot and blanks its value. It is used when a row
     * becomes an input, for rows past ioCount, and in the restore step. i must be 0 to 8, the
     * range of the id tables.
     */
    public void disableOutputs(int i)
    {
        findViewById(outputNameTVs[i]).setVisibility(View.GONE);
        findViewById(outputUnitSpinners[i]).setVisibility(View.GONE);
        TextView tv = (TextView)findViewById(outputValuesTVs[i]);
        // The text is cleared before the view is hidden, so the slot is blank if enableOutputs
        // shows it again before the next calc.
        tv.setText("");
        tv.setVisibility(View.GONE);
    }

    /**
     * Undoes only the visibility part of disableOutputs. It neither restores nor clears the value
     * text.
     */
    public void enableOutputs(int i)
    {
        findViewById(outputNameTVs[i]).setVisibility(View.VISIBLE);
        findViewById(outputUnitSpinners[i]).setVisibility(View.VISIBLE);
        findViewById(outputValuesTVs[i]).setVisibility(View.VISIBLE);
    }

    // Loads the inputs, outputs and description of the current question and shows its figure, if it has one.
    private void getData() {
        // qNo is read from the application object each time getData runs, so whatever number was
        // set there before this activity started decides the question.
        qNo = ((MyApplication) this.getApplication()).getQNo();
        // The title is set before the branches, so a number with no branch still gets whatever
        // title the view model returns for it.
        setTitle(mWordViewModel.getTitleFromOldno(qNo));

        // Each branch builds a throwaway question object only to read its four public fields.
        // calculateValues later builds another one, so no instance state carries over from loading
        // to calculating. Topic 2 has no figure, so the image view stays as the layout has it.
        if (qNo == 2) {
            final Q2OneDMotion q2 = new Q2OneDMotion();
            ioCount = q2.ioCount;
            ioNames = q2.ioNames;
            ioUnits = q2.ioUnits;
            mainDesc = q2.mainDesc;
        } else if (qNo == 3) {
            final Q3HorizProj q3 = new Q3HorizProj();
            ioCount = q3.ioCount;
            ioNames = q3.ioNames;
            ioUnits = q3.ioUnits;
            mainDesc = q3.mainDesc;

            // Figure branches first make the view visible and then set the drawable. Branches
            // without these two calls leave the view alone.
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_3);
        } else if (qNo == 4) {
            final Q4ObliqProj q4 = new Q4ObliqProj();
            ioCount = q4.ioCount;
            ioNames = q4.ioNames;
            ioUnits = q4.ioUnits;
            mainDesc = q4.mainDesc;

            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_4);
        } else if (qNo == 5) {
            final Q5GenProj q5 = new Q5GenProj();
            ioCount = q5.ioCount;
            ioNames = q5.ioNames;
            ioUnits = q5.ioUnits;
            mainDesc = q5.mainDesc;

            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_5);
        } else if (qNo == 6) {
            // Topic 6 copies its fields and has no figure. Its calculate takes the full three
            // arguments in calculateValues.
            final Q6ElasticCol q6 = new Q6ElasticCol();
            ioCount = q6.ioCount;
            ioNames = q6.ioNames;
            ioUnits = q6.ioUnits;
            mainDesc = q6.mainDesc;
        } else if (qNo == 7) {
            final Q7Capacitor q7 = new Q7Capacitor();
            ioCount = q7.ioCount;
            ioNames = q7.ioNames;
            ioUnits = q7.ioUnits;
            mainDesc = q7.mainDesc;

            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_7);
        } else if (qNo == 8) {
            final Q8Cyclotron q8 = new Q8Cyclotron();
            ioCount = q8.ioCount;
            ioNames = q8.ioNames;
            ioUnits = q8.ioUnits;
            mainDesc = q8.mainDesc;
        } else if (qNo == 9) {
            // Topic 9 shows a figure here, and its calculate in calculateValues is called with
            // only the values and the input flags.
            final Q9Doppler q9 = new Q9Doppler();
            ioCount = q9.ioCount;
            ioNames = q9.ioNames;
            ioUnits = q9.ioUnits;
            mainDesc = q9.mainDesc;

            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_9);
        } else if (qNo == 10) {
            // Topic 10 has no figure. Like every branch, it assigns all four fields, so none is
            // left over from an earlier call.
            final Q10DSlit q10 = new Q10DSlit();
            ioCount = q10.ioCount;
            ioNames = q10.ioNames;
            ioUnits = q10.ioUnits;
            mainDesc = q10.mainDesc;
        } else if (qNo == 11) {
            final Q11Solenoid q11 = new Q11Solenoid();
            ioCount = q11.ioCount;
            ioNames = q11.ioNames;
            ioUnits = q11.ioUnits;
            mainDesc = q11.mainDesc;
        } else if (qNo == 12) {
            final Q12MotEMF q12 = new Q12MotEMF();
            ioCount = q12.ioCount;
            ioNames = q12.ioNames;
            ioUnits = q12.ioUnits;
            mainDesc = q12.mainDesc;

            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_12);
        } else if (qNo == 13) {
            final Q13IdealTF q13 = new Q13IdealTF();
            ioCount = q13.ioCount;
            ioNames = q13.ioNames;
            ioUnits = q13.ioUnits;
            mainDesc = q13.mainDesc;

            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_13);
        } else if (qNo == 14) {
            final Q14Resistance q14 = new Q14Resistance();
            ioCount = q14.ioCount;
            ioNames = q14.ioNames;
            ioUnits = q14.ioUnits;
            mainDesc = q14.mainDesc;

            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_14);
        } else if (qNo == 15) {
            final Q15OhmsLaw q15 = new Q15OhmsLaw();
            ioCount = q15.ioCount;
            ioNames = q15.ioNames;
            ioUnits = q15.ioUnits;
            mainDesc = q15.mainDesc;
        } else if (qNo == 16) {
            final Q16SHM q16 = new Q16SHM();
            ioCount = q16.ioCount;
            ioNames = q16.ioNames;
            ioUnits = q16.ioUnits;
            mainDesc = q16.mainDesc;

            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_16);
        } else if (qNo == 17) {
            final Q17Wave q17 = new Q17Wave();
            ioCount = q17.ioCount;
            ioNames = q17.ioNames;
            ioUnits = q17.ioUnits;
            mainDesc = q17.mainDesc;
        } else if (qNo == 18) {
            final Q18ChargesAtRest q18 = new Q18ChargesAtRest();
            ioCount = q18.ioCount;
            ioNames = q18.ioNames;
            ioUnits = q18.ioUnits;
            mainDesc = q18.mainDesc;

            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_18);
        } else if (qNo == 19) {
            // Topic 19 has no figure here and is one of the topics whose calculate is called
            // without the output flags.
            final Q19QuantizationOfCharge q19 = new Q19QuantizationOfCharge();
            ioCount = q19.ioCount;
            ioNames = q19.ioNames;
            ioUnits = q19.ioUnits;
            mainDesc = q19.mainDesc;
        } else if (qNo == 20) {
            final Q20ChargeInEField q20 = new Q20ChargeInEField();
            ioCount = q20.ioCount;
            ioNames = q20.ioNames;
            ioUnits = q20.ioUnits;
            mainDesc = q20.mainDesc;

            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_20);
        } else if (qNo == 21) {
            final Q21EFlux q21 = new Q21EFlux();
            ioCount = q21.ioCount;
            ioNames = q21.ioNames;
            ioUnits = q21.ioUnits;
            mainDesc = q21.mainDesc;

            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_21);
        } else if (qNo == 22) {
            final Q22ElectricDipole q22 = new Q22ElectricDipole();
            ioCount = q22.ioCount;
            ioNames = q22.ioNames;
            ioUnits = q22.ioUnits;
            mainDesc = q22.mainDesc;

            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_22);
        } else if (qNo == 23) {
            final Q23EDipoleInField q23 = new Q23EDipoleInField();
            ioCount = q23.ioCount;
            ioNames = q23.ioNames;
            ioUnits = q23.ioUnits;
            mainDesc = q23.mainDesc;

            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_23);
        } else if (qNo == 24) {
            final Q24GaussBasic q24 = new Q24GaussBasic();
            ioCount = q24.ioCount;
            ioNames = q24.ioNames;
            ioUnits = q24.ioUnits;
            mainDesc = q24.mainDesc;
        } else if (qNo == 25) {
            final Q25EVLinear q25 = new Q25EVLinear();
            ioCount = q25.ioCount;
            ioNames = q25.ioNames;
            ioUnits = q25.ioUnits;
            mainDesc = q25.mainDesc;

            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_25);
        } else if (qNo == 26) {
            // From topic 26 to 50 the classes come from the Questions26 package, as the imports
            // show. The branch shape is unchanged.
            final Q26EVInfinite q26 = new Q26EVInfinite();
            ioCount = q26.ioCount;
            ioNames = q26.ioNames;
            ioUnits = q26.ioUnits;
            mainDesc = q26.mainDesc;

            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_26);
        } else if (qNo == 27) {
            final Q27EVShell q27 = new Q27EVShell();
            ioCount = q27.ioCount;
            ioNames = q27.ioNames;
            ioUnits = q27.ioUnits;
            mainDesc = q27.mainDesc;

            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_27);
        } else if (qNo == 28) {
            final Q28EVSphere q28 = new Q28EVSphere();
            ioCount = q28.ioCount;
            ioNames = q28.ioNames;
            ioUnits = q28.ioUnits;
            mainDesc = q28.mainDesc;

            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_28);
        } else if (qNo == 29) {
            final Q29EV2Charges q29 = new Q29EV2Charges();
            ioCount = q29.ioCount;
            ioNames = q29.ioNames;
            ioUnits = q29.ioUnits;
            mainDesc = q29.mainDesc;

            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_29);
        } else if (qNo == 30) {
            final Q30DefEField q30 = new Q30DefEField();
            ioCount = q30.ioCount;
            ioNames = q30.ioNames;
            ioUnits = q30.ioUnits;
            mainDesc = q30.mainDesc;

            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_30);
        } else if (qNo == 31) {
            final Q31HangingCharge q31 = new Q31HangingCharge();
            ioCount = q31.ioCount;
            ioNames = q31.ioNames;
            ioUnits = q31.ioUnits;
            mainDesc = q31.mainDesc;

            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_31);
        } else if (qNo == 32) {
            final Q32EVRing q32 = new Q32EVRing();
            ioCount = q32.ioCount;
            ioNames = q32.ioNames;
            ioUnits = q32.ioUnits;
            mainDesc = q32.mainDesc;

            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_32);
        } else if (qNo == 33) {
            final Q33EVDisc q33 = new Q33EVDisc();
            ioCount = q33.ioCount;
            ioNames = q33.ioNames;
            ioUnits = q33.ioUnits;
            mainDesc = q33.mainDesc;

            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_33);
        } else if (qNo == 34) {
            final Q34CSeries q34 = new Q34CSeries();
            ioCount = q34.ioCount;
            ioNames = q34.ioNames;
            ioUnits = q34.ioUnits;
            mainDesc = q34.mainDesc;

            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_34);
        } else if (qNo == 35) {
            final Q35CParallel q35 = new Q35CParallel();
            ioCount = q35.ioCount;
            ioNames = q35.ioNames;
            ioUnits = q35.ioUnits;
            mainDesc = q35.mainDesc;

            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_35);
        } else if (qNo == 36) {
            final Q36SphCap q36 = new Q36SphCap();
            ioCount = q36.ioCount;
            ioNames = q36.ioNames;
            ioUnits = q36.ioUnits;
            mainDesc = q36.mainDesc;

            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_36);
        } else if (qNo == 37) {
            final Q37CylCap q37 = new Q37CylCap();
            ioCount = q37.ioCount;
            ioNames = q37.ioNames;
            ioUnits = q37.ioUnits;
            mainDesc = q37.mainDesc;

            imageView.setVisibility(View.VISIBLE);
            // Topic 37 loads the same drawable as topic 36, ic_36, so the two questions share one
            // figure.
            imageView.setImageResource(R.drawable.ic_36);
        } else if (qNo == 38) {
            final Q38ConnectCap q38 = new Q38ConnectCap();
            ioCount = q38.ioCount;
            ioNames = q38.ioNames;
            ioUnits = q38.ioUnits;
            mainDesc = q38.mainDesc;

            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_38);
        } else if (qNo == 39) {
            final Q39DischRC q39 = new Q39DischRC();
            ioCount = q39.ioCount;
            ioNames = q39.ioNames;
            ioUnits = q39.ioUnits;
            mainDesc = q39.mainDesc;

            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_39);
        } else if (qNo == 40) {
            final Q40ChargeRC q40 = new Q40ChargeRC();
            ioCount = q40.ioCount;
            ioNames = q40.ioNames;
            ioUnits = q40.ioUnits;
            mainDesc = q40.mainDesc;

            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_40);
        } else if (qNo == 41) {
            final Q41DriftVel q41 = new Q41DriftVel();
            ioCount = q41.ioCount;
            ioNames = q41.ioNames;
            ioUnits = q41.ioUnits;
            mainDesc = q41.mainDesc;
        } else if (qNo == 42) {
            final Q42TempDepResis q42 = new Q42TempDepResis();
            ioCount = q42.ioCount;
            ioNames = q42.ioNames;
            ioUnits = q42.ioUnits;
            mainDesc = q42.mainDesc;
        } else if (qNo == 43) {
            final Q43RSeries q43 = new Q43RSeries();
            ioCount = q43.ioCount;
            ioNames = q43.ioNames;
            ioUnits = q43.ioUnits;
            mainDesc = q43.mainDesc;

            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_43);
        } else if (qNo == 44) {
            final Q44RParallel q44 = new Q44RParallel();
            ioCount = q44.ioCount;
            ioNames = q44.ioNames;
            ioUnits = q44.ioUnits;
            mainDesc = q44.mainDesc;

            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_44);
        } else if (qNo == 45) {
            final Q45CellCharge q45 = new Q45CellCharge();
            ioCount = q45.ioCount;
            ioNames = q45.ioNames;
            ioUnits = q45.ioUnits;
            mainDesc = q45.mainDesc;

            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_45);
        } else if (qNo == 46) {
            final Q46CellDischarge q46 = new Q46CellDischarge();
            ioCount = q46.ioCount;
            ioNames = q46.ioNames;
            ioUnits = q46.ioUnits;
            mainDesc = q46.mainDesc;

            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_46);
        } else if (qNo == 47) {
            final Q47Wheatstone q47 = new Q47Wheatstone();
            ioCount = q47.ioCount;
            ioNames = q47.ioNames;
            ioUnits = q47.ioUnits;
            mainDesc = q47.mainDesc;

            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_47);
        } else if (qNo == 48) {
            final Q48GalvoToAmm q48 = new Q48GalvoToAmm();
            ioCount = q48.ioCount;
            ioNames = q48.ioNames;
            ioUnits = q48.ioUnits;
            mainDesc = q48.mainDesc;

            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_48);
        } else if (qNo == 49) {
            final Q49GalvoToVolt q49 = new Q49GalvoToVolt();
            ioCount = q49.ioCount;
            ioNames = q49.ioNames;
            ioUnits = q49.ioUnits;
            mainDesc = q49.mainDesc;

            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_49);
        } else if (qNo == 50) {
            // Topic 50 is the last of the Questions26 group. It shows its own figure, ic_50.
            final Q50MagForceCharge q50 = new Q50MagForceCharge();
            ioCount = q50.ioCount;
            ioNames = q50.ioNames;
            ioUnits = q50.ioUnits;
            mainDesc = q50.mainDesc;

            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_50);
        } else if (qNo == 51) {
            // Topics 51 to 75 come from the Questions51 package. Topic 51 starts that group with
            // its own figure.
            final Q51MagForceCond q51 = new Q51MagForceCond();
            ioCount = q51.ioCount;
            ioNames = q51.ioNames;
            ioUnits = q51.ioUnits;
            mainDesc = q51.mainDesc;

            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_51);
        } else if (qNo == 52) {
            final Q52HelicalMot q52 = new Q52HelicalMot();
            ioCount = q52.ioCount;
            ioNames = q52.ioNames;
            ioUnits = q52.ioUnits;
            mainDesc = q52.mainDesc;

            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_52);
        } else if (qNo == 53) {
            final Q53BiotSavart q53 = new Q53BiotSavart();
            ioCount = q53.ioCount;
            ioNames = q53.ioNames;
            ioUnits = q53.ioUnits;
            mainDesc = q53.mainDesc;

            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_53);
        } else if (qNo == 54) {
            final Q54BOnAxisOfLoop q54 = new Q54BOnAxisOfLoop();
            ioCount = q54.ioCount;
            ioNames = q54.ioNames;
            ioUnits = q54.ioUnits;
            mainDesc = q54.mainDesc;

            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_54);
        } else if (qNo == 55) {
            final Q55BDueToCirc q55 = new Q55BDueToCirc();
            ioCount = q55.ioCount;
            ioNames = q55.ioNames;
            ioUnits = q55.ioUnits;
            mainDesc = q55.mainDesc;

            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_55);
        } else if (qNo == 56) {
            final Q56BLongCond q56 = new Q56BLongCond();
            ioCount = q56.ioCount;
            ioNames = q56.ioNames;
            ioUnits = q56.ioUnits;
            mainDesc = q56.mainDesc;

            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_56);
        } else if (qNo == 57) {
            final Q57BFiniteCond q57 = new Q57BFiniteCond();
            ioCount = q57.ioCount;
            ioNames = q57.ioNames;
            ioUnits = q57.ioUnits;
            mainDesc = q57.mainDesc;

            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_57);
        } else if (qNo == 58) {
            final Q58MagForceWires q58 = new Q58MagForceWires();
            ioCount = q58.ioCount;
            ioNames = q58.ioNames;
            ioUnits = q58.ioUnits;
            mainDesc = q58.mainDesc;

            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_58);
        } else if (qNo == 59) {
            final Q59MagDipoleBasics q59 = new Q59MagDipoleBasics();
            ioCount = q59.ioCount;
            ioNames = q59.ioNames;
            ioUnits = q59.ioUnits;
            mainDesc = q59.mainDesc;

            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_59);
        } else if (qNo == 60) {
            final Q60MagDipoleInB q60 = new Q60MagDipoleInB();
            ioCount = q60.ioCount;
            ioNames = q60.ioNames;
            ioUnits = q60.ioUnits;
            mainDesc = q60.mainDesc;

            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_60);
        } else if (qNo == 61) {
            final Q61BDueToMagDipole q61 = new Q61BDueToMagDipole();
            ioCount = q61.ioCount;
            ioNames = q61.ioNames;
            ioUnits = q61.ioUnits;
            mainDesc = q61.mainDesc;

            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_61);
        } else if (qNo == 62) {
            final Q62MRevCharge q62 = new Q62MRevCharge();
            ioCount = q62.ioCount;
            ioNames = q62.ioNames;
            ioUnits = q62.ioUnits;
            mainDesc = q62.mainDesc;

            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_62);
        } else if (qNo == 63) {
            final Q63MovCoilGalv q63 = new Q63MovCoilGalv();
            ioCount = q63.ioCount;
            ioNames = q63.ioNames;
            ioUnits = q63.ioUnits;
            mainDesc = q63.mainDesc;
        } else if (qNo == 64) {
            final Q64EarthMag q64 = new Q64EarthMag();
            ioCount = q64.ioCount;
            ioNames = q64.ioNames;
            ioUnits = q64.ioUnits;
            mainDesc = q64.mainDesc;

            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_64);
        } else if (qNo == 65) {
            final Q65MagAndMagIntensity q65 = new Q65MagAndMagIntensity();
            ioCount = q65.ioCount;
            ioNames = q65.ioNames;
            ioUnits = q65.ioUnits;
            mainDesc = q65.mainDesc;
        } else if (qNo == 66) {
            final Q66VelSelector q66 = new Q66VelSelector();
            ioCount = q66.ioCount;
            ioNames = q66.ioNames;
            ioUnits = q66.ioUnits;
            mainDesc = q66.mainDesc;
        } else if (qNo == 67) {
            final Q67MagFlux q67 = new Q67MagFlux();
            ioCount = q67.ioCount;
            ioNames = q67.ioNames;
            ioUnits = q67.ioUnits;
            mainDesc = q67.mainDesc;

            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_67);
        } else if (qNo == 68) {
            final Q68FaradayLaw q68 = new Q68FaradayLaw();
            ioCount = q68.ioCount;
            ioNames = q68.ioNames;
            ioUnits = q68.ioUnits;
            mainDesc = q68.mainDesc;
        } else if (qNo == 69) {
            final Q69SelfInd q69 = new Q69SelfInd();
            ioCount = q69.ioCount;
            ioNames = q69.ioNames;
            ioUnits = q69.ioUnits;
            mainDesc = q69.mainDesc;
        } else if (qNo == 70) {
            final Q70SelfIndSolenoid q70 = new Q70SelfIndSolenoid();
            ioCount = q70.ioCount;
            ioNames = q70.ioNames;
            ioUnits = q70.ioUnits;
            mainDesc = q70.mainDesc;
        } else if (qNo == 71) {
            final Q71MutualInd q71 = new Q71MutualInd();
            ioCount = q71.ioCount;
            ioNames = q71.ioNames;
            ioUnits = q71.ioUnits;
            mainDesc = q71.mainDesc;
        } else if (qNo == 72) {
            final Q72MutIndSolenoids q72 = new Q72MutIndSolenoids();
            ioCount = q72.ioCount;
            ioNames = q72.ioNames;
            ioUnits = q72.ioUnits;
            mainDesc = q72.mainDesc;

            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_72);
        }  else if (qNo == 73) {
            // Topic 73 has no figure. The extra space before its else makes no difference to the
            // chain.
            final Q73IndBasics q73 = new Q73IndBasics();
            ioCount = q73.ioCount;
            ioNames = q73.ioNames;
            ioUnits = q73.ioUnits;
            mainDesc = q73.mainDesc;
        } else if (qNo == 74) {
            final Q74IndSeries q74 = new Q74IndSeries();
            ioCount = q74.ioCount;
            ioNames = q74.ioNames;
            ioUnits = q74.ioUnits;
            mainDesc = q74.mainDesc;

            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_74);
        } else if (qNo == 75) {
            final Q75IndParallel q75 = new Q75IndParallel();
            ioCount = q75.ioCount;
            ioNames = q75.ioNames;
            ioUnits = q75.ioUnits;
            mainDesc = q75.mainDesc;

            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_75);
        } else if (qNo == 76) {
            // Topics 76 to 100 come from the Questions76 package. Topic 76 shows ic_76.
            final Q76LCGrowth q76 = new Q76LCGrowth();
            ioCount = q76.ioCount;
            ioNames = q76.ioNames;
            ioUnits = q76.ioUnits;
            mainDesc = q76.mainDesc;

            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_76);
        } else if (qNo == 77) {
            final Q77LCDecay q77 = new Q77LCDecay();
            ioCount = q77.ioCount;
            ioNames = q77.ioNames;
            ioUnits = q77.ioUnits;
            mainDesc = q77.mainDesc;

            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_77);
        } else if (qNo == 78) {
            final Q78ACGenerator q78 = new Q78ACGenerator();
            ioCount = q78.ioCount;
            ioNames = q78.ioNames;
            ioUnits = q78.ioUnits;
            mainDesc = q78.mainDesc;
        }  else if (qNo == 79) {
            final Q79RmsPeakAvg q79 = new Q79RmsPeakAvg();
            ioCount = q79.ioCount;
            ioNames = q79.ioNames;
            ioUnits = q79.ioUnits;
            mainDesc = q79.mainDesc;
        }  else if (qNo == 80) {
            final Q80ACResistor q80 = new Q80ACResistor();
            ioCount = q80.ioCount;
            ioNames = q80.ioNames;
            ioUnits = q80.ioUnits;
            mainDesc = q80.mainDesc;
        }  else if (qNo == 81) {
            final Q81ACInductor q81 = new Q81ACInductor();
            ioCount = q81.ioCount;
            ioNames = q81.ioNames;
            ioUnits = q81.ioUnits;
            mainDesc = q81.mainDesc;
        } else if (qNo == 82) {
            final Q82ACCapacitor q82 = new Q82ACCapacitor();
            ioCount = q82.ioCount;
            ioNames = q82.ioNames;
            ioUnits = q82.ioUnits;
            mainDesc = q82.mainDesc;
        } else if (qNo == 83) {
            // Topic 83 is one of the five topics that get the multiple-answers toast after calc.
            // It shows ic_83.
            final Q83ACSeriesRLC q83 = new Q83ACSeriesRLC();
            ioCount = q83.ioCount;
            ioNames = q83.ioNames;
            ioUnits = q83.ioUnits;
            mainDesc = q83.mainDesc;

            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_83);
        } else if (qNo == 84) {
            final Q84ACPower q84 = new Q84ACPower();
            ioCount = q84.ioCount;
            ioNames = q84.ioNames;
            ioUnits = q84.ioUnits;
            mainDesc = q84.mainDesc;

            imageView.setVisibility(View.VISIBLE);
            // Topic 84 loads ic_83, the figure of topic 83, so both questions show the same
            // drawing.
            imageView.setImageResource(R.drawable.ic_83);
        } else if (qNo == 85) {
            final Q85Resonance q85 = new Q85Resonance();
            ioCount = q85.ioCount;
            ioNames = q85.ioNames;
            ioUnits = q85.ioUnits;
            mainDesc = q85.mainDesc;
        } else if (qNo == 86) {
            final Q86LCOscillator q86 = new Q86LCOscillator();
            ioCount = q86.ioCount;
            ioNames = q86.ioNames;
            ioUnits = q86.ioUnits;
            mainDesc = q86.mainDesc;
        } else if (qNo == 87) {
            final Q87EMWSpeed q87 = new Q87EMWSpeed();
            ioCount = q87.ioCount;
            ioNames = q87.ioNames;
            ioUnits = q87.ioUnits;
            mainDesc = q87.mainDesc;
        } else if (qNo == 88) {
            final Q88EMWIntMomentum q88 = new Q88EMWIntMomentum();
            ioCount = q88.ioCount;
            ioNames = q88.ioNames;
            ioUnits = q88.ioUnits;
            mainDesc = q88.mainDesc;
        } else if (qNo == 89) {
            final Q89EMWIntPower q89 = new Q89EMWIntPower();
            ioCount = q89.ioCount;
            ioNames = q89.ioNames;
            ioUnits = q89.ioUnits;
            mainDesc = q89.mainDesc;

            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_89);
        } else if (qNo == 90) {
            final Q90EMWReflect q90 = new Q90EMWReflect();
            ioCount = q90.ioCount;
            ioNames = q90.ioNames;
            ioUnits = q90.ioUnits;
            mainDesc = q90.mainDesc;
        } else if (qNo == 91) {
            final Q91EMWAbsorb q91 = new Q91EMWAbsorb();
            ioCount = q91.ioCount;
            ioNames = q91.ioNames;
            ioUnits = q91.ioUnits;
            mainDesc = q91.mainDesc;
        } else if (qNo == 92) {
            final Q92MirrorFormula q92 = new Q92MirrorFormula();
            ioCount = q92.ioCount;
            ioNames = q92.ioNames;
            ioUnits = q92.ioUnits;
            mainDesc = q92.mainDesc;

            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_92);
        } else if (qNo == 93) {
            final Q93MovTowardMirror q93 = new Q93MovTowardMirror();
            ioCount = q93.ioCount;
            ioNames = q93.ioNames;
            ioUnits = q93.ioUnits;
            mainDesc = q93.mainDesc;

            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_93);
        }  else if (qNo == 94) {
            final Q94MovNormalMirror q94 = new Q94MovNormalMirror();
            ioCount = q94.ioCount;
            ioNames = q94.ioNames;
            ioUnits = q94.ioUnits;
            mainDesc = q94.mainDesc;

            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_94);
        } else if (qNo == 95) {
            // Topic 95 is served by DisQ95TwoMirrors, imported from Questions76, and its local is
            // named q952. It has no figure.
            final DisQ95TwoMirrors q952 = new DisQ95TwoMirrors();
            ioCount = q952.ioCount;
            ioNames = q952.ioNames;
            ioUnits = q952.ioUnits;
            mainDesc = q952.mainDesc;
        } else if (qNo == 96) {
            final Q96SnellsLaw q96 = new Q96SnellsLaw();
            ioCount = q96.ioCount;
            ioNames = q96.ioNames;
            ioUnits = q96.ioUnits;
            mainDesc = q96.mainDesc;
            // Topic 96 sets its figure with no blank line before it, which changes nothing.
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_96);
        } else if (qNo == 97) {
            final Q97RefIndex q97 = new Q97RefIndex();
            ioCount = q97.ioCount;
            ioNames = q97.ioNames;
            ioUnits = q97.ioUnits;
            mainDesc = q97.mainDesc;
        } else if (qNo == 98) {
            final Q98AppDepth q98 = new Q98AppDepth();
            ioCount = q98.ioCount;
            ioNames = q98.ioNames;
            ioUnits = q98.ioUnits;
            mainDesc = q98.mainDesc;

            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_98);
        } else if (qNo == 99) {
            final Q99TIR q99 = new Q99TIR();
            ioCount = q99.ioCount;
            ioNames = q99.ioNames;
            ioUnits = q99.ioUnits;
            mainDesc = q99.mainDesc;

            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_99);
        } else if (qNo == 100) {
            final Q100RefrSphSurf q100 = new Q100RefrSphSurf();
            ioCount = q100.ioCount;
            ioNames = q100.ioNames;
            ioUnits = q100.ioUnits;
            mainDesc = q100.mainDesc;

            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_100);
        } else if (qNo == 101) {
            // Topics 101 to 125 come from the Questions101 package. Topic 101 shows ic_101.
            final Q101LensMaker q101 = new Q101LensMaker();
            ioCount = q101.ioCount;
            ioNames = q101.ioNames;
            ioUnits = q101.ioUnits;
            mainDesc = q101.mainDesc;

            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_101);
        } else if (qNo == 102) {
            final Q102LensFormula q102 = new Q102LensFormula();
            ioCount = q102.ioCount;
            ioNames = q102.ioNames;
            ioUnits = q102.ioUnits;
            mainDesc = q102.mainDesc;

            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_102);
        } else if (qNo == 103) {
            final Q103ThinLensesPower q103 = new Q103ThinLensesPower();
            ioCount = q103.ioCount;
            ioNames = q103.ioNames;
            ioUnits = q103.ioUnits;
            mainDesc = q103.mainDesc;
        } else if (qNo == 104) {
            final Q104ThinLensesGap q104 = new Q104ThinLensesGap();
            ioCount = q104.ioCount;
            ioNames = q104.ioNames;
            ioUnits = q104.ioUnits;
            mainDesc = q104.mainDesc;

            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_104);
        } else if (qNo == 105) {
            final Q105MovTowLens q105 = new Q105MovTowLens();
            ioCount = q105.ioCount;
            ioNames = q105.ioNames;
            ioUnits = q105.ioUnits;
            mainDesc = q105.mainDesc;

            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_105);
        } else if (qNo == 106) {
            final Q106MovNormalLens q106 = new Q106MovNormalLens();
            ioCount = q106.ioCount;
            ioNames = q106.ioNames;
            ioUnits = q106.ioUnits;
            mainDesc = q106.mainDesc;

            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_106);
        } else if (qNo == 107) {
            final Q107TwoLenses q107 = new Q107TwoLenses();
            ioCount = q107.ioCount;
            ioNames = q107.ioNames;
            ioUnits = q107.ioUnits;
            mainDesc = q107.mainDesc;
        } else if (qNo == 108) {
            final Q108Prism q108 = new Q108Prism();
            ioCount = q108.ioCount;
            ioNames = q108.ioNames;
            ioUnits = q108.ioUnits;
            mainDesc = q108.mainDesc;

            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_108);
        } else if (qNo == 109) {
            final Q109ThinPrism q109 = new Q109ThinPrism();
            ioCount = q109.ioCount;
            ioNames = q109.ioNames;
            ioUnits = q109.ioUnits;
            mainDesc = q109.mainDesc;
        } else if (qNo == 110) {
            final Q110SimpMicroscope q110 = new Q110SimpMicroscope();
            ioCount = q110.ioCount;
            ioNames = q110.ioNames;
            ioUnits = q110.ioUnits;
            mainDesc = q110.mainDesc;
        } else if (qNo == 111) {
            final Q111CompMicroscope q111 = new Q111CompMicroscope();
            ioCount = q111.ioCount;
            ioNames = q111.ioNames;
            ioUnits = q111.ioUnits;
            mainDesc = q111.mainDesc;
        } else if (qNo == 112) {
            final Q112AstroTelescope q112 = new Q112AstroTelescope();
            ioCount = q112.ioCount;
            ioNames = q112.ioNames;
            ioUnits = q112.ioUnits;
            mainDesc = q112.mainDesc;
        } else if (qNo == 113) {
            final Q113DopplerLight q113 = new Q113DopplerLight();
            ioCount = q113.ioCount;
            ioNames = q113.ioNames;
            ioUnits = q113.ioUnits;
            mainDesc = q113.mainDesc;
        } else if (qNo == 114) {
            final Q114SuperpositnWaves q114 = new Q114SuperpositnWaves();
            ioCount = q114.ioCount;
            ioNames = q114.ioNames;
            ioUnits = q114.ioUnits;
            mainDesc = q114.mainDesc;
        } else if (qNo == 115) {
            final Q115YDSEIntensity q115 = new Q115YDSEIntensity();
            ioCount = q115.ioCount;
            ioNames = q115.ioNames;
            ioUnits = q115.ioUnits;
            mainDesc = q115.mainDesc;
        } else if (qNo == 116) {
            final Q116YDSESlab q116 = new Q116YDSESlab();
            ioCount = q116.ioCount;
            ioNames = q116.ioNames;
            ioUnits = q116.ioUnits;
            mainDesc = q116.mainDesc;
        } else if (qNo == 117) {
            final Q117SingleSlit q117 = new Q117SingleSlit();
            ioCount = q117.ioCount;
            ioNames = q117.ioNames;
            ioUnits = q117.ioUnits;
            mainDesc = q117.mainDesc;
        } else if (qNo == 118) {
            final Q118SingleSlitIntensity q118 = new Q118SingleSlitIntensity();
            ioCount = q118.ioCount;
            ioNames = q118.ioNames;
            ioUnits = q118.ioUnits;
            mainDesc = q118.mainDesc;
            // Topic 118 shows ic_118. In this part of the chain, the figure calls sit directly
            // under the field copies.
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_118);
        } else if (qNo == 119) {
            final Q119ResolvingPower q119 = new Q119ResolvingPower();
            ioCount = q119.ioCount;
            ioNames = q119.ioNames;
            ioUnits = q119.ioUnits;
            mainDesc = q119.mainDesc;
        } else if (qNo == 120) {
            final Q120LawOfMalus q120 = new Q120LawOfMalus();
            ioCount = q120.ioCount;
            ioNames = q120.ioNames;
            ioUnits = q120.ioUnits;
            mainDesc = q120.mainDesc;
        } else if (qNo == 121) {
            final Q121BrewsterLaw q121 = new Q121BrewsterLaw();
            ioCount = q121.ioCount;
            ioNames = q121.ioNames;
            ioUnits = q121.ioUnits;
            mainDesc = q121.mainDesc;
        } else if (qNo == 122) {
            final Q122DiffGrating q122 = new Q122DiffGrating();
            ioCount = q122.ioCount;
            ioNames = q122.ioNames;
            ioUnits = q122.ioUnits;
            mainDesc = q122.mainDesc;
        } else if (qNo == 123) {
            final Q123PhotElec q123 = new Q123PhotElec();
            ioCount = q123.ioCount;
            ioNames = q123.ioNames;
            ioUnits = q123.ioUnits;
            mainDesc = q123.mainDesc;
        } else if (qNo == 124) {
            final Q124DeBroglie q124 = new Q124DeBroglie();
            ioCount = q124.ioCount;
            ioNames = q124.ioNames;
            ioUnits = q124.ioUnits;
            mainDesc = q124.mainDesc;
        } else if (qNo == 125) {
            final Q125RVLEHLike q125 = new Q125RVLEHLike();
            ioCount = q125.ioCount;
            ioNames = q125.ioNames;
            ioUnits = q125.ioUnits;
            mainDesc = q125.mainDesc;
        } else if (qNo == 126) {
            // Topics 126 to 150 come from the Questions126 package. Topic 126 has no figure.
            final Q126AtomicSpectra q126 = new Q126AtomicSpectra();
            ioCount = q126.ioCount;
            ioNames = q126.ioNames;
            ioUnits = q126.ioUnits;
            mainDesc = q126.mainDesc;
        } else if (qNo == 127) {
            final Q127MoseleyLaw q127 = new Q127MoseleyLaw();
            ioCount = q127.ioCount;
            ioNames = q127.ioNames;
            ioUnits = q127.ioUnits;
            mainDesc = q127.mainDesc;
        } else if (qNo == 128) {
            final Q128RadiNucleus q128 = new Q128RadiNucleus();
            ioCount = q128.ioCount;
            ioNames = q128.ioNames;
            ioUnits = q128.ioUnits;
            mainDesc = q128.mainDesc;
        } else if (qNo == 129) {
            final Q129MassDefect q129 = new Q129MassDefect();
            ioCount = q129.ioCount;
            ioNames = q129.ioNames;
            ioUnits = q129.ioUnits;
            mainDesc = q129.mainDesc;
        } else if (qNo == 130) {
            final Q130RadDecay q130 = new Q130RadDecay();
            ioCount = q130.ioCount;
            ioNames = q130.ioNames;
            ioUnits = q130.ioUnits;
            mainDesc = q130.mainDesc;
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_130);
        } else if (qNo == 131) {
            final Q131ABDecay q131 = new Q131ABDecay();
            ioCount = q131.ioCount;
            ioNames = q131.ioNames;
            ioUnits = q131.ioUnits;
            mainDesc = q131.mainDesc;
        } else if (qNo == 132) {
            final Q132TransPara q132 = new Q132TransPara();
            ioCount = q132.ioCount;
            ioNames = q132.ioNames;
            ioUnits = q132.ioUnits;
            mainDesc = q132.mainDesc;
        } else if (qNo == 133) {
            final Q133CBTrans q133 = new Q133CBTrans();
            ioCount = q133.ioCount;
            ioNames = q133.ioNames;
            ioUnits = q133.ioUnits;
            mainDesc = q133.mainDesc;
        } else if (qNo == 134) {
            final Q134CETrans q134 = new Q134CETrans();
            ioCount = q134.ioCount;
            ioNames = q134.ioNames;
            ioUnits = q134.ioUnits;
            mainDesc = q134.mainDesc;
        } else if (qNo == 135) {
            final Q135TempCon q135 = new Q135TempCon();
            ioCount = q135.ioCount;
            ioNames = q135.ioNames;
            ioUnits = q135.ioUnits;
            mainDesc = q135.mainDesc;
        } else if (qNo == 136) {
            final Q136ThermExpLinear q136 = new Q136ThermExpLinear();
            ioCount = q136.ioCount;
            ioNames = q136.ioNames;
            ioUnits = q136.ioUnits;
            mainDesc = q136.mainDesc;
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_136);
        } else if (qNo == 137) {
            final Q137ThermExpSurface q137 = new Q137ThermExpSurface();
            ioCount = q137.ioCount;
            ioNames = q137.ioNames;
            ioUnits = q137.ioUnits;
            mainDesc = q137.mainDesc;
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_137);
        } else if (qNo == 138) {
            final Q138ThermExpVolume q138 = new Q138ThermExpVolume();
            ioCount = q138.ioCount;
            ioNames = q138.ioNames;
            ioUnits = q138.ioUnits;
            mainDesc = q138.mainDesc;
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_138);
        } else if (qNo == 139) {
            final Q139ThermStress q139 = new Q139ThermStress();
            ioCount = q139.ioCount;
            ioNames = q139.ioNames;
            ioUnits = q139.ioUnits;
            mainDesc = q139.mainDesc;
        } else if (qNo == 140) {
            final Q140BoylesLaw q140 = new Q140BoylesLaw();
            ioCount = q140.ioCount;
            ioNames = q140.ioNames;
            ioUnits = q140.ioUnits;
            mainDesc = q140.mainDesc;
        } else if (qNo == 141) {
            final Q141CharlesLaw q141 = new Q141CharlesLaw();
            ioCount = q141.ioCount;
            ioNames = q141.ioNames;
            ioUnits = q141.ioUnits;
            mainDesc = q141.mainDesc;
        } else if (qNo == 142) {
            final Q142GayLussacLaw q142 = new Q142GayLussacLaw();
            ioCount = q142.ioCount;
            ioNames = q142.ioNames;
            ioUnits = q142.ioUnits;
            mainDesc = q142.mainDesc;
        } else if (qNo == 143) {
            final Q143IdealGasEq q143 = new Q143IdealGasEq();
            ioCount = q143.ioCount;
            ioNames = q143.ioNames;
            ioUnits = q143.ioUnits;
            mainDesc = q143.mainDesc;
        } else if (qNo == 144) {
            final Q144MolHeatCapac q144 = new Q144MolHeatCapac();
            ioCount = q144.ioCount;
            ioNames = q144.ioNames;
            ioUnits = q144.ioUnits;
            mainDesc = q144.mainDesc;
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_144);
        } else if (qNo == 145) {
            final Q145MixOfGases q145 = new Q145MixOfGases();
            ioCount = q145.ioCount;
            ioNames = q145.ioNames;
            ioUnits = q145.ioUnits;
            mainDesc = q145.mainDesc;
        } else if (qNo == 146) {
            final Q146RMSMeanProbSpeed q146 = new Q146RMSMeanProbSpeed();
            ioCount = q146.ioCount;
            ioNames = q146.ioNames;
            ioUnits = q146.ioUnits;
            mainDesc = q146.mainDesc;
        } else if (qNo == 147) {
            final Q147MeanFreePath q147 = new Q147MeanFreePath();
            ioCount = q147.ioCount;
            ioNames = q147.ioNames;
            ioUnits = q147.ioUnits;
            mainDesc = q147.mainDesc;
        } else if (qNo == 148) {
            final Q148SpecificHeat q148 = new Q148SpecificHeat();
            ioCount = q148.ioCount;
            ioNames = q148.ioNames;
            ioUnits = q148.ioUnits;
            mainDesc = q148.mainDesc;
        } else if (qNo == 149) {
            final Q149LatentHeat q149 = new Q149LatentHeat();
            ioCount = q149.ioCount;
            ioNames = q149.ioNames;
            ioUnits = q149.ioUnits;
            mainDesc = q149.mainDesc;
        } else if (qNo == 150) {
            final Q150SolLiqTrans q150 = new Q150SolLiqTrans();
            ioCount = q150.ioCount;
            ioNames = q150.ioNames;
            ioUnits = q150.ioUnits;
            mainDesc = q150.mainDesc;
        } else if (qNo == 151) {
            // Topics 151 to 175 come from the Questions151 package. Topic 151 has no figure.
            final Q151LiqVapTrans q151 = new Q151LiqVapTrans();
            ioCount = q151.ioCount;
            ioNames = q151.ioNames;
            ioUnits = q151.ioUnits;
            mainDesc = q151.mainDesc;
        } else if (qNo == 152) {
            final Q152MixIceWater q152 = new Q152MixIceWater();
            ioCount = q152.ioCount;
            ioNames = q152.ioNames;
            ioUnits = q152.ioUnits;
            mainDesc = q152.mainDesc;
        } else if (qNo == 153) {
            final Q153Conduction q153 = new Q153Conduction();
            ioCount = q153.ioCount;
            ioNames = q153.ioNames;
            ioUnits = q153.ioUnits;
            mainDesc = q153.mainDesc;
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_153);
        } else if (qNo == 154) {
            final Q154ThermCondSeries q154 = new Q154ThermCondSeries();
            ioCount = q154.ioCount;
            ioNames = q154.ioNames;
            ioUnits = q154.ioUnits;
            mainDesc = q154.mainDesc;
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_154);
        } else if (qNo == 155) {
            final Q155ThermCondParallel q155 = new Q155ThermCondParallel();
            ioCount = q155.ioCount;
            ioNames = q155.ioNames;
            ioUnits = q155.ioUnits;
            mainDesc = q155.mainDesc;
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_155);
        } else if (qNo == 156) {
            final Q156ThermCondHolSph q156 = new Q156ThermCondHolSph();
            ioCount = q156.ioCount;
            ioNames = q156.ioNames;
            ioUnits = q156.ioUnits;
            mainDesc = q156.mainDesc;
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_156);
        } else if (qNo == 157) {
            final Q157ThermCondHolCyl q157 = new Q157ThermCondHolCyl();
            ioCount = q157.ioCount;
            ioNames = q157.ioNames;
            ioUnits = q157.ioUnits;
            mainDesc = q157.mainDesc;
            imageView.setVisibility(View.VISIBLE);
            // Topic 157 loads ic_156, the figure of topic 156, so both questions share one
            // drawing.
            imageView.setImageResource(R.drawable.ic_156);
        } else if (qNo == 158) {
            final Q158StefanLaw q158 = new Q158StefanLaw();
            ioCount = q158.ioCount;
            ioNames = q158.ioNames;
            ioUnits = q158.ioUnits;
            mainDesc = q158.mainDesc;
        } else if (qNo == 159) {
            final Q159NewtonLawCooling q159 = new Q159NewtonLawCooling();
            ioCount = q159.ioCount;
            ioNames = q159.ioNames;
            ioUnits = q159.ioUnits;
            mainDesc = q159.mainDesc;
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_159);
        } else if (qNo == 160) {
            final Q160WeinDispLaw q160 = new Q160WeinDispLaw();
            ioCount = q160.ioCount;
            ioNames = q160.ioNames;
            ioUnits = q160.ioUnits;
            mainDesc = q160.mainDesc;
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_160);
        } else if (qNo == 161) {
            final Q161FirstLawThermo q161 = new Q161FirstLawThermo();
            ioCount = q161.ioCount;
            ioNames = q161.ioNames;
            ioUnits = q161.ioUnits;
            mainDesc = q161.mainDesc;
        } else if (qNo == 162) {
            final Q162HeatEngines q162 = new Q162HeatEngines();
            ioCount = q162.ioCount;
            ioNames = q162.ioNames;
            ioUnits = q162.ioUnits;
            mainDesc = q162.mainDesc;
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_162);
        } else if (qNo == 163) {
            final Q163HeatPumps q163 = new Q163HeatPumps();
            ioCount = q163.ioCount;
            ioNames = q163.ioNames;
            ioUnits = q163.ioUnits;
            mainDesc = q163.mainDesc;
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_163);
        }
        else if (qNo == 164) {
            // Topic 164 starts on its own line after a closing brace. It is still part of the same
            // else-if chain.
            final Q164CarnotEngine q164 = new Q164CarnotEngine();
            ioCount = q164.ioCount;
            ioNames = q164.ioNames;
            ioUnits = q164.ioUnits;
            mainDesc = q164.mainDesc;
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_164);
        } else if (qNo == 165) {
            final Q165IsothermalProcess q165 = new Q165IsothermalProcess();
            ioCount = q165.ioCount;
            ioNames = q165.ioNames;
            ioUnits = q165.ioUnits;
            mainDesc = q165.mainDesc;
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_165);
        } else if (qNo == 166) {
            final Q166IsobaricProcess q166 = new Q166IsobaricProcess();
            ioCount = q166.ioCount;
            ioNames = q166.ioNames;
            ioUnits = q166.ioUnits;
            mainDesc = q166.mainDesc;
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_166);
        } else if (qNo == 167) {
            final Q167IsochoricProcess q167 = new Q167IsochoricProcess();
            ioCount = q167.ioCount;
            ioNames = q167.ioNames;
            ioUnits = q167.ioUnits;
            mainDesc = q167.mainDesc;
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_167);
        } else if (qNo == 168) {
            final Q168AdiabaticProcess q168 = new Q168AdiabaticProcess();
            ioCount = q168.ioCount;
            ioNames = q168.ioNames;
            ioUnits = q168.ioUnits;
            mainDesc = q168.mainDesc;
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_168);
        } else if (qNo == 169) {
            final Q169Calorimeter q169 = new Q169Calorimeter();
            ioCount = q169.ioCount;
            ioNames = q169.ioNames;
            ioUnits = q169.ioUnits;
            mainDesc = q169.mainDesc;
        } else if (qNo == 170) {
            final Q170BombCalorimeter q170 = new Q170BombCalorimeter();
            ioCount = q170.ioCount;
            ioNames = q170.ioNames;
            ioUnits = q170.ioUnits;
            mainDesc = q170.mainDesc;
        } else if (qNo == 171) {
            final Q171ElecCalorimeter q171 = new Q171ElecCalorimeter();
            ioCount = q171.ioCount;
            ioNames = q171.ioNames;
            ioUnits = q171.ioUnits;
            mainDesc = q171.mainDesc;
        } else if (qNo == 172) {
            final Q172VerniCalipr q172 = new Q172VerniCalipr();
            ioCount = q172.ioCount;
            ioNames = q172.ioNames;
            ioUnits = q172.ioUnits;
            mainDesc = q172.mainDesc;
        } else if (qNo == 173) {
            final Q173ScrewGauge q173 = new Q173ScrewGauge();
            ioCount = q173.ioCount;
            ioNames = q173.ioNames;
            ioUnits = q173.ioUnits;
            mainDesc = q173.mainDesc;
        } else if (qNo == 174) {
            // Topic 174 shows ic_174 and gets the multiple-answers toast after calc, as topic 175
            // does.
            final Q174VectorAddition q174 = new Q174VectorAddition();
            ioCount = q174.ioCount;
            ioNames = q174.ioNames;
            ioUnits = q174.ioUnits;
            mainDesc = q174.mainDesc;
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_174);
        } else if (qNo == 175) {
            final Q175VectorSubtraction q175 = new Q175VectorSubtraction();
            ioCount = q175.ioCount;
            ioNames = q175.ioNames;
            ioUnits = q175.ioUnits;
            mainDesc = q175.mainDesc;
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_175);
        } else if (qNo == 176) {
            // Topics 176 to 200 come from the Questions176 package. Topic 176 shows ic_176.
            final Q176VectorComp q176 = new Q176VectorComp();
            ioCount = q176.ioCount;
            ioNames = q176.ioNames;
            ioUnits = q176.ioUnits;
            mainDesc = q176.mainDesc;
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_176);
        } else if (qNo == 177) {
            final Q177VectDotProdPol q177 = new Q177VectDotProdPol();
            ioCount = q177.ioCount;
            ioNames = q177.ioNames;
            ioUnits = q177.ioUnits;
            mainDesc = q177.mainDesc;
        } else if (qNo == 178) {
            final Q178VectDotProdRect q178 = new Q178VectDotProdRect();
            ioCount = q178.ioCount;
            ioNames = q178.ioNames;
            ioUnits = q178.ioUnits;
            mainDesc = q178.mainDesc;
        } else if (qNo == 179) {
            final Q179VectCrossProdPol q179 = new Q179VectCrossProdPol();
            ioCount = q179.ioCount;
            ioNames = q179.ioNames;
            ioUnits = q179.ioUnits;
            mainDesc = q179.mainDesc;
        } else if (qNo == 180) {
            final Q180VectCrossProdRect q180 = new Q180VectCrossProdRect();
            ioCount = q180.ioCount;
            ioNames = q180.ioNames;
            ioUnits = q180.ioUnits;
            mainDesc = q180.mainDesc;
        } else if (qNo == 181) {
            final Q181DispNthSec q181 = new Q181DispNthSec();
            ioCount = q181.ioCount;
            ioNames = q181.ioNames;
            ioUnits = q181.ioUnits;
            mainDesc = q181.mainDesc;
        } else if (qNo == 182) {
            final Q182RelMotionSameDir q182 = new Q182RelMotionSameDir();
            ioCount = q182.ioCount;
            ioNames = q182.ioNames;
            ioUnits = q182.ioUnits;
            mainDesc = q182.mainDesc;
        } else if (qNo == 183) {
            final Q183RelMotionOppDir q183 = new Q183RelMotionOppDir();
            ioCount = q183.ioCount;
            ioNames = q183.ioNames;
            ioUnits = q183.ioUnits;
            mainDesc = q183.mainDesc;
        } else if (qNo == 184) {
            final Q184RelMotion2D q184 = new Q184RelMotion2D();
            ioCount = q184.ioCount;
            ioNames = q184.ioNames;
            ioUnits = q184.ioUnits;
            mainDesc = q184.mainDesc;
        } else if (qNo == 185) {
            final Q185CarChase q185 = new Q185CarChase();
            ioCount = q185.ioCount;
            ioNames = q185.ioNames;
            ioUnits = q185.ioUnits;
            mainDesc = q185.mainDesc;

            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_185);
        } else if (qNo == 186) {
            final Q186RiverBoat q186 = new Q186RiverBoat();
            ioCount = q186.ioCount;
            ioNames = q186.ioNames;
            ioUnits = q186.ioUnits;
            mainDesc = q186.mainDesc;

            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_186);
        } else if (qNo == 187) {
            final Q187RainUmbrella q187 = new Q187RainUmbrella();
            ioCount = q187.ioCount;
            ioNames = q187.ioNames;
            ioUnits = q187.ioUnits;
            mainDesc = q187.mainDesc;

            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_187);
        } else if (qNo == 188) {
            final Q188ProjUpIncline q188 = new Q188ProjUpIncline();
            ioCount = q188.ioCount;
            ioNames = q188.ioNames;
            ioUnits = q188.ioUnits;
            mainDesc = q188.mainDesc;

            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_188);
        } else if (qNo == 189) {
            final Q189ProjDownIncline q189 = new Q189ProjDownIncline();
            ioCount = q189.ioCount;
            ioNames = q189.ioNames;
            ioUnits = q189.ioUnits;
            mainDesc = q189.mainDesc;

            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_189);
        } else if (qNo == 190) {
            final Q190UniformCircMot q190 = new Q190UniformCircMot();
            ioCount = q190.ioCount;
            ioNames = q190.ioNames;
            ioUnits = q190.ioUnits;
            mainDesc = q190.mainDesc;
        } else if (qNo == 191) {
            // Topic 191 has no figure, and its calculate in calculateValues is called without the
            // output flags.
            final Q191AccCircMotion1 q191 = new Q191AccCircMotion1();
            ioCount = q191.ioCount;
            ioNames = q191.ioNames;
            ioUnits = q191.ioUnits;
            mainDesc = q191.mainDesc;
        } else if (qNo == 192) {
            final Q192SecLawMotion q192 = new Q192SecLawMotion();
            ioCount = q192.ioCount;
            ioNames = q192.ioNames;
            ioUnits = q192.ioUnits;
            mainDesc = q192.mainDesc;
        } else if (qNo == 193) {
            final Q193TwoBlocksBothSlid q193 = new Q193TwoBlocksBothSlid();
            ioCount = q193.ioCount;
            ioNames = q193.ioNames;
            ioUnits = q193.ioUnits;
            mainDesc = q193.mainDesc;

            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_193);
        } else if (qNo == 194) {
            final Q194TwoBlocksOnPulley q194 = new Q194TwoBlocksOnPulley();
            ioCount = q194.ioCount;
            ioNames = q194.ioNames;
            ioUnits = q194.ioUnits;
            mainDesc = q194.mainDesc;

            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_194);
        } else if (qNo == 195) {
            final Q195TwoBlocksSLidHang q195 = new Q195TwoBlocksSLidHang();
            ioCount = q195.ioCount;
            ioNames = q195.ioNames;
            ioUnits = q195.ioUnits;
            mainDesc = q195.mainDesc;

            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_195);
        } else if (qNo == 196) {
            final Q196Ladder q196 = new Q196Ladder();
            ioCount = q196.ioCount;
            ioNames = q196.ioNames;
            ioUnits = q196.ioUnits;
            mainDesc = q196.mainDesc;

            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_196);
        } else if (qNo == 197) {
            final Q197LamiTheorem q197 = new Q197LamiTheorem();
            ioCount = q197.ioCount;
            ioNames = q197.ioNames;
            ioUnits = q197.ioUnits;
            mainDesc = q197.mainDesc;

            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_197);
        } else if (qNo == 198) {
            final Q198HangingRod q198 = new Q198HangingRod();
            ioCount = q198.ioCount;
            ioNames = q198.ioNames;
            ioUnits = q198.ioUnits;
            mainDesc = q198.mainDesc;

            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_198);
        } else if (qNo == 199) {
            final Q199HangingSphere q199 = new Q199HangingSphere();
            ioCount = q199.ioCount;
            ioNames = q199.ioNames;
            ioUnits = q199.ioUnits;
            mainDesc = q199.mainDesc;

            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_199);
        } else if (qNo == 200) {
            final Q200HangingMassTwoWires q200 = new Q200HangingMassTwoWires();
            ioCount = q200.ioCount;
            ioNames = q200.ioNames;
            ioUnits = q200.ioUnits;
            mainDesc = q200.mainDesc;

            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_200);
        } else if (qNo == 201) {
            // Topics 201 to 225 come from the Questions201 package. Topic 201 has no figure.
            final Q201Elevator q201 = new Q201Elevator();
            ioCount = q201.ioCount;
            ioNames = q201.ioNames;
            ioUnits = q201.ioUnits;
            mainDesc = q201.mainDesc;
        } else if (qNo == 202) {
            final Q202HangingInCar q202 = new Q202HangingInCar();
            ioCount = q202.ioCount;
            ioNames = q202.ioNames;
            ioUnits = q202.ioUnits;
            mainDesc = q202.mainDesc;

            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_202);
        } else if (qNo == 203) {
            final Q203AccCircMotion2 q203 = new Q203AccCircMotion2();
            ioCount = q203.ioCount;
            ioNames = q203.ioNames;
            ioUnits = q203.ioUnits;
            mainDesc = q203.mainDesc;

            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_203);
        } else if (qNo == 204) {
            final Q204AngleFriction q204 = new Q204AngleFriction();
            ioCount = q204.ioCount;
            ioNames = q204.ioNames;
            ioUnits = q204.ioUnits;
            mainDesc = q204.mainDesc;

            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_204);
        } else if (qNo == 205) {
            final Q205AccIncline q205 = new Q205AccIncline();
            ioCount = q205.ioCount;
            ioNames = q205.ioNames;
            ioUnits = q205.ioUnits;
            mainDesc = q205.mainDesc;

            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_205);
        } else if (qNo == 206) {
            final Q206PressedWall q206 = new Q206PressedWall();
            ioCount = q206.ioCount;
            ioNames = q206.ioNames;
            ioUnits = q206.ioUnits;
            mainDesc = q206.mainDesc;

            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_206);
        } else if (qNo == 207) {
            final Q207BallReflection q207 = new Q207BallReflection();
            ioCount = q207.ioCount;
            ioNames = q207.ioNames;
            ioUnits = q207.ioUnits;
            mainDesc = q207.mainDesc;

            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_207);
        } else if (qNo == 208) {
            final Q208RecoilOfGun q208 = new Q208RecoilOfGun();
            ioCount = q208.ioCount;
            ioNames = q208.ioNames;
            ioUnits = q208.ioUnits;
            mainDesc = q208.mainDesc;
        } else if (qNo == 209) {
            final Q209BankingRoads q209 = new Q209BankingRoads();
            ioCount = q209.ioCount;
            ioNames = q209.ioNames;
            ioUnits = q209.ioUnits;
            mainDesc = q209.mainDesc;

            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_209);
        } else if (qNo == 210) {
            final Q210ConicalPendulum q210 = new Q210ConicalPendulum();
            ioCount = q210.ioCount;
            ioNames = q210.ioNames;
            ioUnits = q210.ioUnits;
            mainDesc = q210.mainDesc;

            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_210);
        } else if (qNo == 211) {
            final Q211BendingCyclist q211 = new Q211BendingCyclist();
            ioCount = q211.ioCount;
            ioNames = q211.ioNames;
            ioUnits = q211.ioUnits;
            mainDesc = q211.mainDesc;

            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_211);
        } else if (qNo == 212) {
            final Q212DeathWell q212 = new Q212DeathWell();
            ioCount = q212.ioCount;
            ioNames = q212.ioNames;
            ioUnits = q212.ioUnits;
            mainDesc = q212.mainDesc;

            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_212);
        } else if (qNo == 213) {
            final Q213RocketProp q213 = new Q213RocketProp();
            ioCount = q213.ioCount;
            ioNames = q213.ioNames;
            ioUnits = q213.ioUnits;
            mainDesc = q213.mainDesc;
        } else if (qNo == 214) {
            final Q214WorkPolar q214 = new Q214WorkPolar();
            ioCount = q214.ioCount;
            ioNames = q214.ioNames;
            ioUnits = q214.ioUnits;
            mainDesc = q214.mainDesc;
        } else if (qNo == 215) {
            final Q215WorkRect q215 = new Q215WorkRect();
            ioCount = q215.ioCount;
            ioNames = q215.ioNames;
            ioUnits = q215.ioUnits;
            mainDesc = q215.mainDesc;
        } else if (qNo == 216) {
            final Q216Spring q216 = new Q216Spring();
            ioCount = q216.ioCount;
            ioNames = q216.ioNames;
            ioUnits = q216.ioUnits;
            mainDesc = q216.mainDesc;
        } else if (qNo == 217) {
            final Q217KeMomentm q217 = new Q217KeMomentm();
            ioCount = q217.ioCount;
            ioNames = q217.ioNames;
            ioUnits = q217.ioUnits;
            mainDesc = q217.mainDesc;
        } else if (qNo == 218) {
            final Q218MechEnergy q218 = new Q218MechEnergy();
            ioCount = q218.ioCount;
            ioNames = q218.ioNames;
            ioUnits = q218.ioUnits;
            mainDesc = q218.mainDesc;

            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_218);
        } else if (qNo == 219) {
            final Q219PowerForce q219 = new Q219PowerForce();
            ioCount = q219.ioCount;
            ioNames = q219.ioNames;
            ioUnits = q219.ioUnits;
            mainDesc = q219.mainDesc;
        } else if (qNo == 220) {
            final Q220VertCircle q220 = new Q220VertCircle();
            ioCount = q220.ioCount;
            ioNames = q220.ioNames;
            ioUnits = q220.ioUnits;
            mainDesc = q220.mainDesc;

            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_220);
        } else if (qNo == 221) {
            final Q221IneleasticCollision q221 = new Q221IneleasticCollision();
            ioCount = q221.ioCount;
            ioNames = q221.ioNames;
            ioUnits = q221.ioUnits;
            mainDesc = q221.mainDesc;
        } else if (qNo == 222) {
            final Q222PerfInelasticColl q222 = new Q222PerfInelasticColl();
            ioCount = q222.ioCount;
            ioNames = q222.ioNames;
            ioUnits = q222.ioUnits;
            mainDesc = q222.mainDesc;
        } else if (qNo == 223) {
            final Q223BallisticPend q223 = new Q223BallisticPend();
            ioCount = q223.ioCount;
            ioNames = q223.ioNames;
            ioUnits = q223.ioUnits;
            mainDesc = q223.mainDesc;

            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_223);
        } else if (qNo == 224) {
            final Q224COM1D q224 = new Q224COM1D();
            ioCount = q224.ioCount;
            ioNames = q224.ioNames;
            ioUnits = q224.ioUnits;
            mainDesc = q224.mainDesc;
        } else if (qNo == 225) {
            final Q225TorquePolar q225 = new Q225TorquePolar();
            ioCount = q225.ioCount;
            ioNames = q225.ioNames;
            ioUnits = q225.ioUnits;
            mainDesc = q225.mainDesc;
        } else if (qNo == 226) {
            // Topics 226 to 250 come from the Questions226 package. Topic 226 has no figure.
            final Q226TorqueRect q226 = new Q226TorqueRect();
            ioCount = q226.ioCount;
            ioNames = q226.ioNames;
            ioUnits = q226.ioUnits;
            mainDesc = q226.mainDesc;
        } else if (qNo == 227) {
            final Q227AngMomPolar q227 = new Q227AngMomPolar();
            ioCount = q227.ioCount;
            ioNames = q227.ioNames;
            ioUnits = q227.ioUnits;
            mainDesc = q227.mainDesc;
        } else if (qNo == 228) {
            final Q228AngMomRect q228 = new Q228AngMomRect();
            ioCount = q228.ioCount;
            ioNames = q228.ioNames;
            ioUnits = q228.ioUnits;
            mainDesc = q228.mainDesc;
        } else if (qNo == 229) {
            final Q229TorqueAngMom q229 = new Q229TorqueAngMom();
            ioCount = q229.ioCount;
            ioNames = q229.ioNames;
            ioUnits = q229.ioUnits;
            mainDesc = q229.mainDesc;
        } else if (qNo == 230) {
            final Q230PrincipleOfMoments q230 = new Q230PrincipleOfMoments();
            ioCount = q230.ioCount;
            ioNames = q230.ioNames;
            ioUnits = q230.ioUnits;
            mainDesc = q230.mainDesc;

            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_230);
        } else if (qNo == 231) {
            final Q231MOIRod q231 = new Q231MOIRod();
            ioCount = q231.ioCount;
            ioNames = q231.ioNames;
            ioUnits = q231.ioUnits;
            mainDesc = q231.mainDesc;
        } else if (qNo == 232) {
            final Q232MOIRing q232 = new Q232MOIRing();
            ioCount = q232.ioCount;
            ioNames = q232.ioNames;
            ioUnits = q232.ioUnits;
            mainDesc = q232.mainDesc;
        } else if (qNo == 233) {
            final Q233MOIDisc q233 = new Q233MOIDisc();
            ioCount = q233.ioCount;
            ioNames = q233.ioNames;
            ioUnits = q233.ioUnits;
            mainDesc = q233.mainDesc;
        } else if (qNo == 234) {
            final Q234MOIShell q234 = new Q234MOIShell();
            ioCount = q234.ioCount;
            ioNames = q234.ioNames;
            ioUnits = q234.ioUnits;
            mainDesc = q234.mainDesc;
        } else if (qNo == 235) {
            final Q235MOISphere q235 = new Q235MOISphere();
            ioCount = q235.ioCount;
            ioNames = q235.ioNames;
            ioUnits = q235.ioUnits;
            mainDesc = q235.mainDesc;
        } else if (qNo == 236) {
            final Q236ParallelAxisTh q236 = new Q236ParallelAxisTh();
            ioCount = q236.ioCount;
            ioNames = q236.ioNames;
            ioUnits = q236.ioUnits;
            mainDesc = q236.mainDesc;

            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_236);
        } else if (qNo == 237) {
            final Q237PerpAxisTh q237 = new Q237PerpAxisTh();
            ioCount = q237.ioCount;
            ioNames = q237.ioNames;
            ioUnits = q237.ioUnits;
            mainDesc = q237.mainDesc;

            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_237);
        } else if (qNo == 238) {
            final Q238RotKEandL q238 = new Q238RotKEandL();
            ioCount = q238.ioCount;
            ioNames = q238.ioNames;
            ioUnits = q238.ioUnits;
            mainDesc = q238.mainDesc;
        } else if (qNo == 239) {
            final Q239ConsOfL q239 = new Q239ConsOfL();
            ioCount = q239.ioCount;
            ioNames = q239.ioNames;
            ioUnits = q239.ioUnits;
            mainDesc = q239.mainDesc;
        } else if (qNo == 240) {
            final Q240RollingRing q240 = new Q240RollingRing();
            ioCount = q240.ioCount;
            ioNames = q240.ioNames;
            ioUnits = q240.ioUnits;
            mainDesc = q240.mainDesc;

            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_240);
        } else if (qNo == 241) {
            final Q241RollingDisc q241 = new Q241RollingDisc();
            ioCount = q241.ioCount;
            ioNames = q241.ioNames;
            ioUnits = q241.ioUnits;
            mainDesc = q241.mainDesc;

            imageView.setVisibility(View.VISIBLE);
            // Topics 241, 242 and 243 all load ic_240, the figure of topic 240, so the four
            // rolling-body questions share one drawing.
            imageView.setImageResource(R.drawable.ic_240);
        } else if (qNo == 242) {
            final Q242RollingShell q242 = new Q242RollingShell();
            ioCount = q242.ioCount;
            ioNames = q242.ioNames;
            ioUnits = q242.ioUnits;
            mainDesc = q242.mainDesc;

            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_240);
        } else if (qNo == 243) {
            final Q243RollingSphere q243 = new Q243RollingSphere();
            ioCount = q243.ioCount;
            ioNames = q243.ioNames;
            ioUnits = q243.ioUnits;
            mainDesc = q243.mainDesc;

            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_240);
        } else if (qNo == 244) {
            final Q244PureRolling q244 = new Q244PureRolling();
            ioCount = q244.ioCount;
            ioNames = q244.ioNames;
            ioUnits = q244.ioUnits;
            mainDesc = q244.mainDesc;
        } else if (qNo == 245) {
            final Q245GravPoint q245 = new Q245GravPoint();
            ioCount = q245.ioCount;
            ioNames = q245.ioNames;
            ioUnits = q245.ioUnits;
            mainDesc = q245.mainDesc;

            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_245);
        } else if (qNo == 246) {
            final Q246AccGHeight q246 = new Q246AccGHeight();
            ioCount = q246.ioCount;
            ioNames = q246.ioNames;
            ioUnits = q246.ioUnits;
            mainDesc = q246.mainDesc;

            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_246);
        } else if (qNo == 247) {
            final Q247AccGDepth q247 = new Q247AccGDepth();
            ioCount = q247.ioCount;
            ioNames = q247.ioNames;
            ioUnits = q247.ioUnits;
            mainDesc = q247.mainDesc;

            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_247);
        } else if (qNo == 248) {
            final Q248AccGRotation q248 = new Q248AccGRotation();
            ioCount = q248.ioCount;
            ioNames = q248.ioNames;
            ioUnits = q248.ioUnits;
            mainDesc = q248.mainDesc;

            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_248);
        } else if (qNo == 249) {
            final Q249GEVShell q249 = new Q249GEVShell();
            ioCount = q249.ioCount;
            ioNames = q249.ioNames;
            ioUnits = q249.ioUnits;
            mainDesc = q249.mainDesc;

            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_249);
        } else if (qNo == 250) {
            final Q250GEVSphere q250 = new Q250GEVSphere();
            ioCount = q250.ioCount;
            ioNames = q250.ioNames;
            ioUnits = q250.ioUnits;
            mainDesc = q250.mainDesc;

            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_250);
        } else if (qNo == 251) {
            // Topics 251 to 275 come from the Questions251 package. Topic 251 shows ic_251.
            final Q251GEVRIng q251 = new Q251GEVRIng();
            ioCount = q251.ioCount;
            ioNames = q251.ioNames;
            ioUnits = q251.ioUnits;
            mainDesc = q251.mainDesc;

            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_251);
        } else if (qNo == 252) {
            final Q252GEVDisc q252 = new Q252GEVDisc();
            ioCount = q252.ioCount;
            ioNames = q252.ioNames;
            ioUnits = q252.ioUnits;
            mainDesc = q252.mainDesc;

            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_252);
        } else if (qNo == 253) {
            final Q253GravPEKE q253 = new Q253GravPEKE();
            ioCount = q253.ioCount;
            ioNames = q253.ioNames;
            ioUnits = q253.ioUnits;
            mainDesc = q253.mainDesc;

            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_253);
        } else if (qNo == 254) {
            final Q254EscapeVel q254 = new Q254EscapeVel();
            ioCount = q254.ioCount;
            ioNames = q254.ioNames;
            ioUnits = q254.ioUnits;
            mainDesc = q254.mainDesc;
        } else if (qNo == 255) {
            final Q255Satellite q255 = new Q255Satellite();
            ioCount = q255.ioCount;
            ioNames = q255.ioNames;
            ioUnits = q255.ioUnits;
            mainDesc = q255.mainDesc;

            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_255);
        } else if (qNo == 256) {
            final Q256YoungsMod q256 = new Q256YoungsMod();
            ioCount = q256.ioCount;
            ioNames = q256.ioNames;
            ioUnits = q256.ioUnits;
            mainDesc = q256.mainDesc;

            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_256);
        } else if (qNo == 257) {
            final Q257BulkMod q257 = new Q257BulkMod();
            ioCount = q257.ioCount;
            ioNames = q257.ioNames;
            ioUnits = q257.ioUnits;
            mainDesc = q257.mainDesc;

            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_257);
        } else if (qNo == 258) {
            final Q258ShearMod q258 = new Q258ShearMod();
            ioCount = q258.ioCount;
            ioNames = q258.ioNames;
            ioUnits = q258.ioUnits;
            mainDesc = q258.mainDesc;

            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_258);
        } else if (qNo == 259) {
            final Q259FloatingString q259 = new Q259FloatingString();
            ioCount = q259.ioCount;
            ioNames = q259.ioNames;
            ioUnits = q259.ioUnits;
            mainDesc = q259.mainDesc;

            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_259);
        } else if (qNo == 260) {
            final Q260PressFluid q260 = new Q260PressFluid();
            ioCount = q260.ioCount;
            ioNames = q260.ioNames;
            ioUnits = q260.ioUnits;
            mainDesc = q260.mainDesc;

            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_260);
        } else if (qNo == 261) {
            final Q261AtmGauge q261 = new Q261AtmGauge();
            ioCount = q261.ioCount;
            ioNames = q261.ioNames;
            ioUnits = q261.ioUnits;
            mainDesc = q261.mainDesc;
        } else if (qNo == 262) {
            final Q262HydLift q262 = new Q262HydLift();
            ioCount = q262.ioCount;
            ioNames = q262.ioNames;
            ioUnits = q262.ioUnits;
            mainDesc = q262.mainDesc;

            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_262);
        } else if (qNo == 263) {
            final Q263DensMixture q263 = new Q263DensMixture();
            ioCount = q263.ioCount;
            ioNames = q263.ioNames;
            ioUnits = q263.ioUnits;
            mainDesc = q263.mainDesc;
        } else if (qNo == 264) {
            final Q264DandTemp q264 = new Q264DandTemp();
            ioCount = q264.ioCount;
            ioNames = q264.ioNames;
            ioUnits = q264.ioUnits;
            mainDesc = q264.mainDesc;
        } else if (qNo == 265) {
            final Q265DandPress q265 = new Q265DandPress();
            ioCount = q265.ioCount;
            ioNames = q265.ioNames;
            ioUnits = q265.ioUnits;
            mainDesc = q265.mainDesc;
        } else if (qNo == 266) {
            final Q266AccFluid q266 = new Q266AccFluid();
            ioCount = q266.ioCount;
            ioNames = q266.ioNames;
            ioUnits = q266.ioUnits;
            mainDesc = q266.mainDesc;

            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_266);
        } else if (qNo == 267) {
            final Q267RotatingFluid q267 = new Q267RotatingFluid();
            ioCount = q267.ioCount;
            ioNames = q267.ioNames;
            ioUnits = q267.ioUnits;
            mainDesc = q267.mainDesc;

            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_267);
        } else if (qNo == 268) {
            final Q268ArchimedesP q268 = new Q268ArchimedesP();
            ioCount = q268.ioCount;
            ioNames = q268.ioNames;
            ioUnits = q268.ioUnits;
            mainDesc = q268.mainDesc;
        } else if (qNo == 269) {
            final Q269LawOfFloat q269 = new Q269LawOfFloat();
            ioCount = q269.ioCount;
            ioNames = q269.ioNames;
            ioUnits = q269.ioUnits;
            mainDesc = q269.mainDesc;
        } else if (qNo == 270) {
            final Q270Continuity q270 = new Q270Continuity();
            ioCount = q270.ioCount;
            ioNames = q270.ioNames;
            ioUnits = q270.ioUnits;
            mainDesc = q270.mainDesc;
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_270);
        } else if (qNo == 271) {
            final Q271Bernoulli q271 = new Q271Bernoulli();
            ioCount = q271.ioCount;
            ioNames = q271.ioNames;
            ioUnits = q271.ioUnits;
            mainDesc = q271.mainDesc;
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_271);
        } else if (qNo == 272) {
            final Q272Venturi q272 = new Q272Venturi();
            ioCount = q272.ioCount;
            ioNames = q272.ioNames;
            ioUnits = q272.ioUnits;
            mainDesc = q272.mainDesc;
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_272);
        } else if (qNo == 273) {
            final Q273Efflux q273 = new Q273Efflux();
            ioCount = q273.ioCount;
            ioNames = q273.ioNames;
            ioUnits = q273.ioUnits;
            mainDesc = q273.mainDesc;

            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_273);
        } else if (qNo == 274) {
            final Q274Viscocity q274 = new Q274Viscocity();
            ioCount = q274.ioCount;
            ioNames = q274.ioNames;
            ioUnits = q274.ioUnits;
            mainDesc = q274.mainDesc;
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_274);
        } else if (qNo == 275) {
            final Q275StokesLaw q275 = new Q275StokesLaw();
            ioCount = q275.ioCount;
            ioNames = q275.ioNames;
            ioUnits = q275.ioUnits;
            mainDesc = q275.mainDesc;
        } else if (qNo == 276) {
            // Topics 276 to 300 come from the Questions276 package, except that no branch exists
            // for 293 or 294.
            final Q276ExcessPBubble q276 = new Q276ExcessPBubble();
            ioCount = q276.ioCount;
            ioNames = q276.ioNames;
            ioUnits = q276.ioUnits;
            mainDesc = q276.mainDesc;
        } else if (qNo == 277) {
            final Q277ExcessPDrop q277 = new Q277ExcessPDrop();
            ioCount = q277.ioCount;
            ioNames = q277.ioNames;
            ioUnits = q277.ioUnits;
            mainDesc = q277.mainDesc;
        } else if (qNo == 278) {
            final Q278CapillaryRise q278 = new Q278CapillaryRise();
            ioCount = q278.ioCount;
            ioNames = q278.ioNames;
            ioUnits = q278.ioUnits;
            mainDesc = q278.mainDesc;

            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_278);
        } else if (qNo == 279) {
            final Q279SurfaceEnergy q279 = new Q279SurfaceEnergy();
            ioCount = q279.ioCount;
            ioNames = q279.ioNames;
            ioUnits = q279.ioUnits;
            mainDesc = q279.mainDesc;
        } else if (qNo == 280) {
            final Q280SpringMass q280 = new Q280SpringMass();
            ioCount = q280.ioCount;
            ioNames = q280.ioNames;
            ioUnits = q280.ioUnits;
            mainDesc = q280.mainDesc;

            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_280);
        } else if (qNo == 281) {
            final Q281EnergySHM q281 = new Q281EnergySHM();
            ioCount = q281.ioCount;
            ioNames = q281.ioNames;
            ioUnits = q281.ioUnits;
            mainDesc = q281.mainDesc;
        } else if (qNo == 282) {
            final Q282SimplePendulum q282 = new Q282SimplePendulum();
            ioCount = q282.ioCount;
            ioNames = q282.ioNames;
            ioUnits = q282.ioUnits;
            mainDesc = q282.mainDesc;

            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_282);
        } else if (qNo == 283) {
            final Q283CombnSHMs q283 = new Q283CombnSHMs();
            ioCount = q283.ioCount;
            ioNames = q283.ioNames;
            ioUnits = q283.ioUnits;
            mainDesc = q283.mainDesc;

            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_283);
        } else if (qNo == 284) {
            final Q284DampledSHM q284 = new Q284DampledSHM();
            ioCount = q284.ioCount;
            ioNames = q284.ioNames;
            ioUnits = q284.ioUnits;
            mainDesc = q284.mainDesc;

            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_284);
        } else if (qNo == 285) {
            final Q285ForcedSHM q285 = new Q285ForcedSHM();
            ioCount = q285.ioCount;
            ioNames = q285.ioNames;
            ioUnits = q285.ioUnits;
            mainDesc = q285.mainDesc;
        } else if (qNo == 286) {
            final Q286WaveString q286 = new Q286WaveString();
            ioCount = q286.ioCount;
            ioNames = q286.ioNames;
            ioUnits = q286.ioUnits;
            mainDesc = q286.mainDesc;
        } else if (qNo == 287) {
            final Q287SpeedSoundSolid q287 = new Q287SpeedSoundSolid();
            ioCount = q287.ioCount;
            ioNames = q287.ioNames;
            ioUnits = q287.ioUnits;
            mainDesc = q287.mainDesc;
        } else if (qNo == 288) {
            final Q288SpeedSoundGas q288 = new Q288SpeedSoundGas();
            ioCount = q288.ioCount;
            ioNames = q288.ioNames;
            ioUnits = q288.ioUnits;
            mainDesc = q288.mainDesc;
        } else if (qNo == 289) {
            final Q289StandingOPipe q289 = new Q289StandingOPipe();
            ioCount = q289.ioCount;
            ioNames = q289.ioNames;
            ioUnits = q289.ioUnits;
            mainDesc = q289.mainDesc;

            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_289);
        } else if (qNo == 290) {
            final Q290StandingCPipe q290 = new Q290StandingCPipe();
            ioCount = q290.ioCount;
            ioNames = q290.ioNames;
            ioUnits = q290.ioUnits;
            mainDesc = q290.mainDesc;

            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_290);
        } else if (qNo == 291) {
            final Q291StandingFBString q291 = new Q291StandingFBString();
            ioCount = q291.ioCount;
            ioNames = q291.ioNames;
            ioUnits = q291.ioUnits;
            mainDesc = q291.mainDesc;

            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_291);
        } else if (qNo == 292) {
            // Topic 292 is followed directly by 295. A qNo of 293 or 294 matches no branch, and
            // with ioCount still 0 onCreate hides all nine rows and builds none.
            final Q292StandingFOString q292 = new Q292StandingFOString();
            ioCount = q292.ioCount;
            ioNames = q292.ioNames;
            ioUnits = q292.ioUnits;
            mainDesc = q292.mainDesc;

            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_292);
        } else if (qNo == 295) {
            // Topic 295 resumes the chain after the gap. It has no figure.
            final Q295IntOfWaves q295 = new Q295IntOfWaves();
            ioCount = q295.ioCount;
            ioNames = q295.ioNames;
            ioUnits = q295.ioUnits;
            mainDesc = q295.mainDesc;
        } else if (qNo == 296) {
            final Q296PIDASoundWave q296 = new Q296PIDASoundWave();
            ioCount = q296.ioCount;
            ioNames = q296.ioNames;
            ioUnits = q296.ioUnits;
            mainDesc = q296.mainDesc;
        } else if (qNo == 297) {
            final Q297SIL q297 = new Q297SIL();
            ioCount = q297.ioCount;
            ioNames = q297.ioNames;
            ioUnits = q297.ioUnits;
            mainDesc = q297.mainDesc;
        } else if (qNo == 298) {
            final Q298PIUdSoundWave q298 = new Q298PIUdSoundWave();
            ioCount = q298.ioCount;
            ioNames = q298.ioNames;
            ioUnits = q298.ioUnits;
            mainDesc = q298.mainDesc;
        } else if (qNo == 299) {
            final Q299WorkEnergyTheorm q299 = new Q299WorkEnergyTheorm();
            ioCount = q299.ioCount;
            ioNames = q299.ioNames;
            ioUnits = q299.ioUnits;
            mainDesc = q299.mainDesc;
        } else if (qNo == 300) {
            final Q300COM2D q300 = new Q300COM2D();
            ioCount = q300.ioCount;
            ioNames = q300.ioNames;
            ioUnits = q300.ioUnits;
            mainDesc = q300.mainDesc;
        } else if (qNo == 301) {
            // Topics 301 and 302 come from the Questions301 package, and neither has a figure.
            final Q301TerminalVel q301 = new Q301TerminalVel();
            ioCount = q301.ioCount;
            ioNames = q301.ioNames;
            ioUnits = q301.ioUnits;
            mainDesc = q301.mainDesc;
        } else if (qNo == 302) {
            // Topic 302 is the last branch. Any larger qNo matches none and leaves the four fields
            // unchanged.
            final Q302ReynoldsNo q302 = new Q302ReynoldsNo();
            ioCount = q302.ioCount;
            ioNames = q302.ioNames;
            ioUnits = q302.ioUnits;
            mainDesc = q302.mainDesc;
        }
    }

    /**
     * Maps qNo to a new question object and stores its calculate result in outputValues. The
     * numbers matched here must stay the same as in getData, so the row count and the result array
     * describe the same question. A qNo with no branch leaves outputValues as it was.
     */
    private void calculateValues() {
        if(qNo==2) {
            // Topic 2 is called with the values and the input flags only. The return value
            // replaces outputValues outright and is not merged with the old array.
            Q2OneDMotion mObj = new Q2OneDMotion();
            outputValues = mObj.calculate(inputValues, cbInSelected);
        } else if (qNo==3) {
            // Topic 3 gets the usual three arguments: values, input flags and output flags. All
            // three arrays have length ioCount.
            Q3HorizProj mObj = new Q3HorizProj();
            outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
        } else if (qNo==4) {
            // Topic 4 is another call with two arguments, without cbOutSelected.
            Q4ObliqProj mObj = new Q4ObliqProj();
            outputValues = mObj.calculate(inputValues, cbInSelected);
        } else if (qNo==5) {
            Q5GenProj mObj = new Q5GenProj();
            outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
        } else if (qNo==6) {
            Q6ElasticCol mObj = new Q6ElasticCol();
            outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
        } else if (qNo==7) {
            Q7Capacitor mObj = new Q7Capacitor();
            outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
        } else if (qNo==8) {
            Q8Cyclotron mObj = new Q8Cyclotron();
            outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
        } else if (qNo==9) {
            // Topic 9 is called with two arguments. Its result array goes through the same
            // conversion and display steps as any other.
            Q9Doppler mObj = new Q9Doppler();
            outputValues = mObj.calculate(inputValues, cbInSelected);
        } else if (qNo==10) {
            Q10DSlit mObj = new Q10DSlit();
            outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
        } else if (qNo==11) {
            Q11Solenoid mObj = new Q11Solenoid();
            outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
        } else if (qNo==12) {
            Q12MotEMF mObj = new Q12MotEMF();
            outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
        } else if (qNo==13) {
            Q13IdealTF mObj = new Q13IdealTF();
            outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
        } else if (qNo==14) {
            Q14Resistance mObj = new Q14Resistance();
            outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
        } else if (qNo==15) {
            Q15OhmsLaw mObj = new Q15OhmsLaw();
            outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
        } else if (qNo==16) {
            Q16SHM mObj = new Q16SHM();
            outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
        } else if (qNo==17) {
            // Topic 17 is called without the output flags.
            Q17Wave mObj = new Q17Wave();
            outputValues = mObj.calculate(inputValues, cbInSelected);
        } else if (qNo==18) {
            Q18ChargesAtRest mObj = new Q18ChargesAtRest();
            outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
        } else if (qNo==19) {
            // Topic 19 is called without the output flags, like topics 2, 4, 9, 17 and 191.
            Q19QuantizationOfCharge mObj = new Q19QuantizationOfCharge();
            outputValues = mObj.calculate(inputValues, cbInSelected);
        } else if (qNo==20) {
            Q20ChargeInEField mObj = new Q20ChargeInEField();
            outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
        } else if (qNo==21) {
            Q21EFlux mObj = new Q21EFlux();
            outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
        } else if (qNo==22) {
            Q22ElectricDipole mObj = new Q22ElectricDipole();
            outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
        } else if (qNo==23) {
            Q23EDipoleInField mObj = new Q23EDipoleInField();
            outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
        } else if (qNo==24) {
            Q24GaussBasic mObj = new Q24GaussBasic();
            outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
        } else if (qNo==25) {
            Q25EVLinear mObj = new Q25EVLinear();
            outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
        } else if (qNo==26) {
            // Topic 26 is the first Questions26 class. From here every call up to topic 190 passes
            // all three arrays.
            Q26EVInfinite mObj = new Q26EVInfinite();
            outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
        } else if (qNo==27) {
            Q27EVShell mObj = new Q27EVShell();
            outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
        } else if (qNo==28) {
            Q28EVSphere mObj = new Q28EVSphere();
            outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
        } else if (qNo==29) {
            Q29EV2Charges mObj = new Q29EV2Charges();
            outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
        } else if (qNo==30) {
            Q30DefEField mObj = new Q30DefEField();
            outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
        } else if (qNo==31) {
            Q31HangingCharge mObj = new Q31HangingCharge();
            outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
        } else if (qNo==32) {
            Q32EVRing mObj = new Q32EVRing();
            outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
        } else if (qNo==33) {
            Q33EVDisc mObj = new Q33EVDisc();
            outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
        } else if (qNo==34) {
            Q34CSeries mObj = new Q34CSeries();
            outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
        } else if (qNo==35) {
            Q35CParallel mObj = new Q35CParallel();
            outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
        } else if (qNo==36) {
            Q36SphCap mObj = new Q36SphCap();
            outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
        } else if (qNo==37) {
            Q37CylCap mObj = new Q37CylCap();
            outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
        } else if (qNo==38) {
            Q38ConnectCap mObj = new Q38ConnectCap();
            outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
        } else if (qNo==39) {
            Q39DischRC mObj = new Q39DischRC();
            outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
        } else if (qNo==40) {
            Q40ChargeRC mObj = new Q40ChargeRC();
            outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
        } else if (qNo==41) {
            Q41DriftVel mObj = new Q41DriftVel();
            outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
        } else if (qNo==42) {
            Q42TempDepResis mObj = new Q42TempDepResis();
            outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
        } else if (qNo==43) {
            Q43RSeries mObj = new Q43RSeries();
            outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
        } else if (qNo==44) {
            Q44RParallel mObj = new Q44RParallel();
            outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
        } else if (qNo==45) {
            Q45CellCharge mObj = new Q45CellCharge();
            outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
        } else if (qNo==46) {
            Q46CellDischarge mObj = new Q46CellDischarge();
            outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
        } else if (qNo==47) {
            Q47Wheatstone mObj = new Q47Wheatstone();
            outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
        } else if (qNo==48) {
            Q48GalvoToAmm mObj = new Q48GalvoToAmm();
            outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
        } else if (qNo==49) {
            Q49GalvoToVolt mObj = new Q49GalvoToVolt();
            outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
        } else if (qNo==50) {
            Q50MagForceCharge mObj = new Q50MagForceCharge();
            outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
        } else if (qNo==51) {
            Q51MagForceCond mObj = new Q51MagForceCond();
            outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
        } else if (qNo==52) {
            Q52HelicalMot mObj = new Q52HelicalMot();
            outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
        } else if (qNo==53) {
            Q53BiotSavart mObj = new Q53BiotSavart();
            outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
        } else if (qNo==54) {
            Q54BOnAxisOfLoop mObj = new Q54BOnAxisOfLoop();
            outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
        } else if (qNo==55) {
            Q55BDueToCirc mObj = new Q55BDueToCirc();
            outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
        } else if (qNo==56) {
            Q56BLongCond mObj = new Q56BLongCond();
            outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
        } else if (qNo==57) {
            Q57BFiniteCond mObj = new Q57BFiniteCond();
            outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
        } else if (qNo==58) {
            Q58MagForceWires mObj = new Q58MagForceWires();
            outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
        } else if (qNo==59) {
            Q59MagDipoleBasics mObj = new Q59MagDipoleBasics();
            outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
        } else if (qNo==60) {
            Q60MagDipoleInB mObj = new Q60MagDipoleInB();
            outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
        } else if (qNo==61) {
            Q61BDueToMagDipole mObj = new Q61BDueToMagDipole();
            outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
        } else if (qNo==62) {
            Q62MRevCharge mObj = new Q62MRevCharge();
            outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
        } else if (qNo==63) {
            Q63MovCoilGalv mObj = new Q63MovCoilGalv();
            outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
        } else if (qNo==64) {
            Q64EarthMag mObj = new Q64EarthMag();
            outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
        } else if (qNo==65) {
            Q65MagAndMagIntensity mObj = new Q65MagAndMagIntensity();
            outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
        } else if (qNo==66) {
            Q66VelSelector mObj = new Q66VelSelector();
            outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
        } else if (qNo==67) {
            Q67MagFlux mObj = new Q67MagFlux();
            outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
        } else if (qNo==68) {
            Q68FaradayLaw mObj = new Q68FaradayLaw();
            outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
        } else if (qNo==69) {
            Q69SelfInd mObj = new Q69SelfInd();
            outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
        } else if (qNo==70) {
            Q70SelfIndSolenoid mObj = new Q70SelfIndSolenoid();
            outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
        } else if (qNo==71) {
            Q71MutualInd mObj = new Q71MutualInd();
            outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
        } else if (qNo==72) {
            Q72MutIndSolenoids mObj = new Q72MutIndSolenoids();
            outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
        } else if (qNo==73) {
            Q73IndBasics mObj = new Q73IndBasics();
            outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
        } else if (qNo==74) {
            Q74IndSeries mObj = new Q74IndSeries();
            outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
        } else if (qNo==75) {
            Q75IndParallel mObj = new Q75IndParallel();
            outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
        } else if (qNo==76) {
            Q76LCGrowth mObj = new Q76LCGrowth();
            outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
        } else if (qNo==77) {
            Q77LCDecay mObj = new Q77LCDecay();
            outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
        } else if (qNo==78) {
            Q78ACGenerator mObj = new Q78ACGenerator();
            outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
        } else if (qNo==79) {
            Q79RmsPeakAvg mObj = new Q79RmsPeakAvg();
            outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
        } else if (qNo==80) {
            Q80ACResistor mObj = new Q80ACResistor();
            outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
        } else if (qNo==81) {
            Q81ACInductor mObj = new Q81ACInductor();
            outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
        } else if (qNo==82) {
            Q82ACCapacitor mObj = new Q82ACCapacitor();
            outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
        } else if (qNo==83) {
            // Topic 83 is one of the topics that calc follows with a multiple-answers toast. The
            // call itself is the same as the others.
            Q83ACSeriesRLC mObj = new Q83ACSeriesRLC();
            outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
        } else if (qNo==84) {
            Q84ACPower mObj = new Q84ACPower();
            outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
        } else if (qNo==85) {
            Q85Resonance mObj = new Q85Resonance();
            outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
        } else if (qNo==86) {
            Q86LCOscillator mObj = new Q86LCOscillator();
            outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
        } else if (qNo==87) {
            Q87EMWSpeed mObj = new Q87EMWSpeed();
            outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
        } else if (qNo==88) {
            Q88EMWIntMomentum mObj = new Q88EMWIntMomentum();
            outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
        } else if (qNo==89) {
            Q89EMWIntPower mObj = new Q89EMWIntPower();
            outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
        } else if (qNo==90) {
            Q90EMWReflect mObj = new Q90EMWReflect();
            outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
        } else if (qNo==91) {
            Q91EMWAbsorb mObj = new Q91EMWAbsorb();
            outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
        } else if (qNo==92) {
            Q92MirrorFormula mObj = new Q92MirrorFormula();
            outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
        } else if (qNo==93) {
            Q93MovTowardMirror mObj = new Q93MovTowardMirror();
            outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
        } else if (qNo==94) {
            Q94MovNormalMirror mObj = new Q94MovNormalMirror();
            outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
        } else if (qNo==95) {
            // Topic 95 uses DisQ95TwoMirrors here as well, so loading and calculating use the same
            // class.
            DisQ95TwoMirrors mObj = new DisQ95TwoMirrors();
            outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
        } else if (qNo==96) {
            Q96SnellsLaw mObj = new Q96SnellsLaw();
            outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
        } else if (qNo==97) {
            Q97RefIndex mObj = new Q97RefIndex();
            outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
        } else if (qNo==98) {
            Q98AppDepth mObj = new Q98AppDepth();
            outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
        } else if (qNo==99) {
            Q99TIR mObj = new Q99TIR();
            outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
        } else if (qNo==100) {
            Q100RefrSphSurf mObj = new Q100RefrSphSurf();
            outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
        } else if (qNo==101) {
            Q101LensMaker mObj = new Q101LensMaker();
            outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
        } else if (qNo==102) {
            Q102LensFormula mObj = new Q102LensFormula();
            outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
        } else if (qNo==103) {
            Q103ThinLensesPower mObj = new Q103ThinLensesPower();
            outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
        } else if (qNo==104) {
            Q104ThinLensesGap mObj = new Q104ThinLensesGap();
            outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
        } else if (qNo==105) {
            Q105MovTowLens mObj = new Q105MovTowLens();
            outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
        } else if (qNo==106) {
            Q106MovNormalLens mObj = new Q106MovNormalLens();
            outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
        } else if (qNo==107) {
            Q107TwoLenses mObj = new Q107TwoLenses();
            outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
        } else if (qNo==108) {
            Q108Prism mObj = new Q108Prism();
            outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
        } else if (qNo==109) {
            Q109ThinPrism mObj = new Q109ThinPrism();
            outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
        } else if (qNo==110) {
            Q110SimpMicroscope mObj = new Q110SimpMicroscope();
            outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
        } else if (qNo==111) {
            Q111CompMicroscope mObj = new Q111CompMicroscope();
            outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
        } else if (qNo==112) {
            Q112AstroTelescope mObj = new Q112AstroTelescope();
            outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
        } else if (qNo==113) {
            Q113DopplerLight mObj = new Q113DopplerLight();
            outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
        } else if (qNo==114) {
            Q114SuperpositnWaves mObj = new Q114SuperpositnWaves();
            outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
        } else if (qNo==115) {
            Q115YDSEIntensity mObj = new Q115YDSEIntensity();
            outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
        } else if (qNo==116) {
            Q116YDSESlab mObj = new Q116YDSESlab();
            outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
        } else if (qNo==117) {
            Q117SingleSlit mObj = new Q117SingleSlit();
            outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
        } else if (qNo==118) {
        // Topic 118 starts a run of branches indented one level less. The chain and its behaviour
        // are the same.
        Q118SingleSlitIntensity mObj = new Q118SingleSlitIntensity();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==119) {
        Q119ResolvingPower mObj = new Q119ResolvingPower();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==120) {
        Q120LawOfMalus mObj = new Q120LawOfMalus();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==121) {
        Q121BrewsterLaw mObj = new Q121BrewsterLaw();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==122) {
        Q122DiffGrating mObj = new Q122DiffGrating();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==123) {
        Q123PhotElec mObj = new Q123PhotElec();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==124) {
        Q124DeBroglie mObj = new Q124DeBroglie();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==125) {
        Q125RVLEHLike mObj = new Q125RVLEHLike();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==126) {
        Q126AtomicSpectra mObj = new Q126AtomicSpectra();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==127) {
        Q127MoseleyLaw mObj = new Q127MoseleyLaw();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==128) {
        Q128RadiNucleus mObj = new Q128RadiNucleus();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==129) {
        Q129MassDefect mObj = new Q129MassDefect();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==130) {
        Q130RadDecay mObj = new Q130RadDecay();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==131) {
        Q131ABDecay mObj = new Q131ABDecay();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==132) {
        Q132TransPara mObj = new Q132TransPara();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==133) {
        Q133CBTrans mObj = new Q133CBTrans();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==134) {
        Q134CETrans mObj = new Q134CETrans();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==135) {
        Q135TempCon mObj = new Q135TempCon();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==136) {
        Q136ThermExpLinear mObj = new Q136ThermExpLinear();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==137) {
        Q137ThermExpSurface mObj = new Q137ThermExpSurface();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==138) {
        Q138ThermExpVolume mObj = new Q138ThermExpVolume();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==139) {
        Q139ThermStress mObj = new Q139ThermStress();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==140) {
        Q140BoylesLaw mObj = new Q140BoylesLaw();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==141) {
        Q141CharlesLaw mObj = new Q141CharlesLaw();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==142) {
        Q142GayLussacLaw mObj = new Q142GayLussacLaw();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==143) {
        Q143IdealGasEq mObj = new Q143IdealGasEq();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==144) {
        Q144MolHeatCapac mObj = new Q144MolHeatCapac();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==145) {
        Q145MixOfGases mObj = new Q145MixOfGases();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==146) {
        Q146RMSMeanProbSpeed mObj = new Q146RMSMeanProbSpeed();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==147) {
        Q147MeanFreePath mObj = new Q147MeanFreePath();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==148) {
        Q148SpecificHeat mObj = new Q148SpecificHeat();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==149) {
        Q149LatentHeat mObj = new Q149LatentHeat();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==150) {
        Q150SolLiqTrans mObj = new Q150SolLiqTrans();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==151) {
        Q151LiqVapTrans mObj = new Q151LiqVapTrans();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==152) {
        Q152MixIceWater mObj = new Q152MixIceWater();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==153) {
        Q153Conduction mObj = new Q153Conduction();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==154) {
        Q154ThermCondSeries mObj = new Q154ThermCondSeries();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==155) {
        Q155ThermCondParallel mObj = new Q155ThermCondParallel();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==156) {
        Q156ThermCondHolSph mObj = new Q156ThermCondHolSph();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==157) {
        Q157ThermCondHolCyl mObj = new Q157ThermCondHolCyl();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==158) {
        Q158StefanLaw mObj = new Q158StefanLaw();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==159) {
        Q159NewtonLawCooling mObj = new Q159NewtonLawCooling();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==160) {
        Q160WeinDispLaw mObj = new Q160WeinDispLaw();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==161) {
        Q161FirstLawThermo mObj = new Q161FirstLawThermo();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==162) {
        Q162HeatEngines mObj = new Q162HeatEngines();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==163) {
        Q163HeatPumps mObj = new Q163HeatPumps();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==164) {
        Q164CarnotEngine mObj = new Q164CarnotEngine();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==165) {
        Q165IsothermalProcess mObj = new Q165IsothermalProcess();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==166) {
        Q166IsobaricProcess mObj = new Q166IsobaricProcess();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==167) {
        Q167IsochoricProcess mObj = new Q167IsochoricProcess();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==168) {
        Q168AdiabaticProcess mObj = new Q168AdiabaticProcess();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==169) {
        Q169Calorimeter mObj = new Q169Calorimeter();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==170) {
        Q170BombCalorimeter mObj = new Q170BombCalorimeter();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==171) {
        Q171ElecCalorimeter mObj = new Q171ElecCalorimeter();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==172) {
        Q172VerniCalipr mObj = new Q172VerniCalipr();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==173) {
        Q173ScrewGauge mObj = new Q173ScrewGauge();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==174) {
        // Topic 174 is calculated here. calc then shows the multiple-answers toast for it.
        Q174VectorAddition mObj = new Q174VectorAddition();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==175) {
        Q175VectorSubtraction mObj = new Q175VectorSubtraction();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==176) {
        Q176VectorComp mObj = new Q176VectorComp();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==177) {
        Q177VectDotProdPol mObj = new Q177VectDotProdPol();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==178) {
        Q178VectDotProdRect mObj = new Q178VectDotProdRect();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==179) {
        Q179VectCrossProdPol mObj = new Q179VectCrossProdPol();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==180) {
        Q180VectCrossProdRect mObj = new Q180VectCrossProdRect();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==181) {
        Q181DispNthSec mObj = new Q181DispNthSec();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==182) {
        Q182RelMotionSameDir mObj = new Q182RelMotionSameDir();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==183) {
        Q183RelMotionOppDir mObj = new Q183RelMotionOppDir();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==184) {
        Q184RelMotion2D mObj = new Q184RelMotion2D();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==185) {
        Q185CarChase mObj = new Q185CarChase();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==186) {
        Q186RiverBoat mObj = new Q186RiverBoat();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==187) {
        Q187RainUmbrella mObj = new Q187RainUmbrella();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==188) {
        Q188ProjUpIncline mObj = new Q188ProjUpIncline();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==189) {
        Q189ProjDownIncline mObj = new Q189ProjDownIncline();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==190) {
        Q190UniformCircMot mObj = new Q190UniformCircMot();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==191) {
        Q191AccCircMotion1 mObj = new Q191AccCircMotion1();
        // Topic 191 is the last call with two arguments. Every topic after it passes cbOutSelected
        // as well.
        outputValues = mObj.calculate(inputValues, cbInSelected);
    } else if (qNo==192) {
        Q192SecLawMotion mObj = new Q192SecLawMotion();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==193) {
        Q193TwoBlocksBothSlid mObj = new Q193TwoBlocksBothSlid();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==194) {
        Q194TwoBlocksOnPulley mObj = new Q194TwoBlocksOnPulley();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==195) {
        Q195TwoBlocksSLidHang mObj = new Q195TwoBlocksSLidHang();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==196) {
        Q196Ladder mObj = new Q196Ladder();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==197) {
        Q197LamiTheorem mObj = new Q197LamiTheorem();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==198) {
        Q198HangingRod mObj = new Q198HangingRod();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==199) {
        Q199HangingSphere mObj = new Q199HangingSphere();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==200) {
        Q200HangingMassTwoWires mObj = new Q200HangingMassTwoWires();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==201) {
        Q201Elevator mObj = new Q201Elevator();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==202) {
        Q202HangingInCar mObj = new Q202HangingInCar();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==203) {
        Q203AccCircMotion2 mObj = new Q203AccCircMotion2();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==204) {
        Q204AngleFriction mObj = new Q204AngleFriction();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==205) {
        Q205AccIncline mObj = new Q205AccIncline();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==206) {
        Q206PressedWall mObj = new Q206PressedWall();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==207) {
        Q207BallReflection mObj = new Q207BallReflection();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==208) {
        Q208RecoilOfGun mObj = new Q208RecoilOfGun();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==209) {
        Q209BankingRoads mObj = new Q209BankingRoads();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==210) {
        Q210ConicalPendulum mObj = new Q210ConicalPendulum();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==211) {
        Q211BendingCyclist mObj = new Q211BendingCyclist();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==212) {
        Q212DeathWell mObj = new Q212DeathWell();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==213) {
        Q213RocketProp mObj = new Q213RocketProp();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==214) {
        Q214WorkPolar mObj = new Q214WorkPolar();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==215) {
        Q215WorkRect mObj = new Q215WorkRect();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==216) {
        Q216Spring mObj = new Q216Spring();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==217) {
        Q217KeMomentm mObj = new Q217KeMomentm();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==218) {
        Q218MechEnergy mObj = new Q218MechEnergy();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==219) {
        Q219PowerForce mObj = new Q219PowerForce();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==220) {
        Q220VertCircle mObj = new Q220VertCircle();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==221) {
        Q221IneleasticCollision mObj = new Q221IneleasticCollision();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==222) {
        Q222PerfInelasticColl mObj = new Q222PerfInelasticColl();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==223) {
        Q223BallisticPend mObj = new Q223BallisticPend();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==224) {
        Q224COM1D mObj = new Q224COM1D();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==225) {
        Q225TorquePolar mObj = new Q225TorquePolar();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==226) {
        // Topic 226 is the first Questions226 class. The call pattern is unchanged.
        Q226TorqueRect mObj = new Q226TorqueRect();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==227) {
        Q227AngMomPolar mObj = new Q227AngMomPolar();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==228) {
        Q228AngMomRect mObj = new Q228AngMomRect();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==229) {
        Q229TorqueAngMom mObj = new Q229TorqueAngMom();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==230) {
        Q230PrincipleOfMoments mObj = new Q230PrincipleOfMoments();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==231) {
        Q231MOIRod mObj = new Q231MOIRod();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==232) {
        Q232MOIRing mObj = new Q232MOIRing();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==233) {
        Q233MOIDisc mObj = new Q233MOIDisc();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==234) {
        Q234MOIShell mObj = new Q234MOIShell();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==235) {
        Q235MOISphere mObj = new Q235MOISphere();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==236) {
        Q236ParallelAxisTh mObj = new Q236ParallelAxisTh();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==237) {
        Q237PerpAxisTh mObj = new Q237PerpAxisTh();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==238) {
        Q238RotKEandL mObj = new Q238RotKEandL();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==239) {
        Q239ConsOfL mObj = new Q239ConsOfL();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==240) {
        Q240RollingRing mObj = new Q240RollingRing();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==241) {
        Q241RollingDisc mObj = new Q241RollingDisc();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==242) {
        Q242RollingShell mObj = new Q242RollingShell();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==243) {
        Q243RollingSphere mObj = new Q243RollingSphere();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==244) {
        Q244PureRolling mObj = new Q244PureRolling();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==245) {
        Q245GravPoint mObj = new Q245GravPoint();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==246) {
        Q246AccGHeight mObj = new Q246AccGHeight();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==247) {
        Q247AccGDepth mObj = new Q247AccGDepth();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==248) {
        Q248AccGRotation mObj = new Q248AccGRotation();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==249) {
        Q249GEVShell mObj = new Q249GEVShell();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==250) {
        Q250GEVSphere mObj = new Q250GEVSphere();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==251) {
        Q251GEVRIng mObj = new Q251GEVRIng();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==252) {
        Q252GEVDisc mObj = new Q252GEVDisc();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==253) {
        Q253GravPEKE mObj = new Q253GravPEKE();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==254) {
        Q254EscapeVel mObj = new Q254EscapeVel();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==255) {
        Q255Satellite mObj = new Q255Satellite();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==256) {
        Q256YoungsMod mObj = new Q256YoungsMod();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==257) {
        Q257BulkMod mObj = new Q257BulkMod();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==258) {
        Q258ShearMod mObj = new Q258ShearMod();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==259) {
        Q259FloatingString mObj = new Q259FloatingString();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==260) {
        Q260PressFluid mObj = new Q260PressFluid();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==261) {
        Q261AtmGauge mObj = new Q261AtmGauge();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==262) {
        Q262HydLift mObj = new Q262HydLift();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==263) {
        Q263DensMixture mObj = new Q263DensMixture();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==264) {
        Q264DandTemp mObj = new Q264DandTemp();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==265) {
        Q265DandPress mObj = new Q265DandPress();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==266) {
        Q266AccFluid mObj = new Q266AccFluid();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==267) {
        Q267RotatingFluid mObj = new Q267RotatingFluid();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==268) {
        Q268ArchimedesP mObj = new Q268ArchimedesP();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==269) {
        Q269LawOfFloat mObj = new Q269LawOfFloat();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==270) {
        Q270Continuity mObj = new Q270Continuity();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==271) {
        Q271Bernoulli mObj = new Q271Bernoulli();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==272) {
        Q272Venturi mObj = new Q272Venturi();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==273) {
        Q273Efflux mObj = new Q273Efflux();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==274) {
        Q274Viscocity mObj = new Q274Viscocity();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==275) {
        Q275StokesLaw mObj = new Q275StokesLaw();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==276) {
        Q276ExcessPBubble mObj = new Q276ExcessPBubble();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==277) {
        Q277ExcessPDrop mObj = new Q277ExcessPDrop();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==278) {
        Q278CapillaryRise mObj = new Q278CapillaryRise();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==279) {
        Q279SurfaceEnergy mObj = new Q279SurfaceEnergy();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==280) {
        Q280SpringMass mObj = new Q280SpringMass();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==281) {
        Q281EnergySHM mObj = new Q281EnergySHM();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==282) {
        Q282SimplePendulum mObj = new Q282SimplePendulum();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==283) {
        Q283CombnSHMs mObj = new Q283CombnSHMs();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==284) {
        Q284DampledSHM mObj = new Q284DampledSHM();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==285) {
        Q285ForcedSHM mObj = new Q285ForcedSHM();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==286) {
        Q286WaveString mObj = new Q286WaveString();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==287) {
        Q287SpeedSoundSolid mObj = new Q287SpeedSoundSolid();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==288) {
        Q288SpeedSoundGas mObj = new Q288SpeedSoundGas();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==289) {
        Q289StandingOPipe mObj = new Q289StandingOPipe();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==290) {
        Q290StandingCPipe mObj = new Q290StandingCPipe();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==291) {
        Q291StandingFBString mObj = new Q291StandingFBString();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==292) {
        Q292StandingFOString mObj = new Q292StandingFOString();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==295) {
        // Topic 295 follows 292 directly. A qNo of 293 or 294 calls nothing and leaves
        // outputValues unchanged.
        Q295IntOfWaves mObj = new Q295IntOfWaves();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==296) {
        Q296PIDASoundWave mObj = new Q296PIDASoundWave();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==297) {
        Q297SIL mObj = new Q297SIL();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==298) {
        Q298PIUdSoundWave mObj = new Q298PIUdSoundWave();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==299) {
        Q299WorkEnergyTheorm mObj = new Q299WorkEnergyTheorm();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==300) {
        Q300COM2D mObj = new Q300COM2D();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==301) {
        Q301TerminalVel mObj = new Q301TerminalVel();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    } else if (qNo==302) {
        // Topic 302 is the last branch. A larger qNo leaves outputValues unchanged.
        Q302ReynoldsNo mObj = new Q302ReynoldsNo();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    }

    }

    /**
     * Opens a mail chooser prefilled with the recipient, a subject and a body that names the
     * current topic. It reads qNo, so it shows the topic loaded by the last getData.
     */
    public void sendFeedback(View view) {
        // ACTION_SEND carries the extras to whichever app the user picks from the chooser.
        Intent intent = new Intent(Intent.ACTION_SEND);
        // EXTRA_EMAIL takes an array of recipient addresses. Here the array has one entry.
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
        intent.putExtra(Intent.EXTRA_SUBJECT, "Issues/Suggestions");
        // The body names the topic through the same view-model lookup getData uses for the title,
        // followed by an empty suggestion line for the user to fill in.
        intent.putExtra(Intent.EXTRA_TEXT, "Topic Name: "+ mWordViewModel.getTitleFromOldno(qNo) +" \nSuggestion:");
        // The "message/rfc822" type limits the chooser to apps that handle mail messages.
        intent.setType("message/rfc822");
        // createChooser makes the system show the picker every time instead of reusing a default
        // app.
        startActivity(Intent.createChooser(intent, "Send E-mail!"));
    }
}
