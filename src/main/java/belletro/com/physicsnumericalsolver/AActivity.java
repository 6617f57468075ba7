/*
 * Shows a worked description and solution for the question whose number the application object
 * holds, computed from a float array passed in the launching intent. onCreate loads a banner ad,
 * finds the diagram ImageView, obtains the WordViewModel and reads that array, whose last element
 * is the mode. Every onResume calls setDescriptionSolution, which sets the title, runs the solver
 * class chosen by the question number, stores its strings in descSol and, for many questions,
 * shows a diagram. onResume then renders both strings in two MathView widgets, or shows a fallback
 * message when the description is too short. Page-finished hooks turn the rendered text white
 * after each load.
 */
package belletro.com.physicsnumericalsolver;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import io.github.kexanie.library.MathView;

/**
 * Activity whose state is split between two lifecycle steps. onCreate fixes values, mode, the ad,
 * the image view and the view model once per instance. onResume rebuilds the text on every return
 * to the foreground. The question number is not stored here. setDescriptionSolution reads it from
 * the application object on each call, so it can differ between resumes while values and mode stay
 * as they were set at creation.
 */
public class AActivity extends AppCompatActivity {

    /**
     * Activity-scoped view model from ViewModelProvider. Its only use here is the title lookup by
     * question number in setDescriptionSolution.
     */
    WordViewModel mWordViewModel;
    /**
     * Mode taken from the trailing element of values by an int cast, which truncates toward zero
     * (2.9f becomes 2). Only the branches for questions 2, 4, 9, 17, 19 and 191 pass it to their
     * solver.
     */
    int mode;
    /**
     * Input array from the intent extra "values". Every solver receives the whole array, trailing
     * mode element included. An array of five floats therefore reaches a solver with five
     * elements, not four.
     */
    float[] values;
    /**
     * The description and solution widgets. They are looked up again on every onResume, and the
     * anonymous WebViewClients read these fields when a page finishes loading.
     */
    MathView mvDesc1, mvSol1;
    /**
     * Banner ad view, filled once in onCreate from a default AdRequest.
     */
    AdView adview;
    /**
     * Diagram view. Branches only ever make it visible and set its drawable, and nothing in this
     * class hides it again. A question without a diagram leaves it in whatever state it already
     * has.
     */
    ImageView imageView;
    /**
     * Two-part result written by the branch that matches the question number. Index 0 is the
     * description and index 1 is the solution. onResume reads index 0 for the length check and
     * index 1 for display, so a solver must return at least two elements whenever its description
     * is 27 characters or longer.
     */
    String[] descSol;

    /**
     * Runs once per activity instance. The layout must be inflated before any findViewById call,
     * and values and mode must be in place before the first onResume, which always follows
     * onCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout that holds the ad view, the diagram view and both MathViews. Every
        // findViewById in this class depends on it.
        setContentView(R.layout.activity_a);

        // Ad view from the inflated layout. It is loaded here rather than in onResume, so one
        // request is made per activity instance, not per resume.
        adview = findViewById(R.id.ad_a);
        // Builds an ad request with no extra targeting and hands it to the AdView. Loading is
        // asynchronous and does not hold up the rest of onCreate.
        AdRequest adRequest = new AdRequest.Builder().build();
        adview.loadAd(adRequest);

        // Found here because setDescriptionSolution, called from onResume, sets its visibility and
        // drawable. onCreate always runs before the first onResume, so the field is set before any
        // branch uses it.
        imageView = findViewById(R.id.iv_a_diagram);
        // ViewModelProvider scoped to this activity. A recreated activity, for example after
        // rotation, gets back the same WordViewModel instance instead of a new one.
        mWordViewModel = new ViewModelProvider(this).get(WordViewModel.class);

        // The launching intent must carry extras with a non-empty float array under the key
        // "values". The last element is cast to the mode on the following line. For a passed array
        // {4.0, 9.8, 1.0}, mode becomes 1 and all three floats stay in values.
        values = getIntent().getExtras().getFloatArray("values");
        // The last element of the passed array holds the selected mode
        mode = (int) values[values.length - 1];
    }

    /**
     * Rebuilds the whole display each time the activity comes to the foreground. The order
     * matters: the widgets are fetched, descSol is computed, then one of the two display paths
     * runs, and finally the load hooks are installed on both views.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Fetched here rather than in onCreate. This works because the content view set in
        // onCreate stays in place for the life of the activity.
        mvDesc1 = findViewById(R.id.desc_1);
        mvSol1 = findViewById(R.id.solution_1);

        // Must run before the length check below, because that check and both setText calls read
        // the descSol this call assigns.
        setDescriptionSolution();

        // Length rule on the raw description string, markup included. A 20-character description
        // takes the fallback branch, and a 27-character one is rendered. In the fallback branch
        // descSol[1] is never read, so a solver may return a one-element array when its
        // description is short.
        if (descSol[0].length() < 27) {
            // Only the description widget gets the message. The solution widget keeps any earlier
            // content, the line-break configuration is not applied, and the diagram set by
            // setDescriptionSolution stays visible.
            mvDesc1.setText("No calculation can be performed using the given quantities. Go back and check the values provided.");
        } else {
            // MathJax configuration script that turns on automatic line breaking for the
            // CommonHTML, HTML-CSS and SVG output modes, so long equations wrap inside the narrow
            // view. It is called before setText, and only on the solution widget, so the
            // description view keeps the default MathJax settings.
            mvSol1.config("MathJax.Hub.Config({\n" +
                    "  CommonHTML: { linebreaks: { automatic: true } },\n" +
                    "  \"HTML-CSS\": { linebreaks: { automatic: true } },\n" +
                    "         SVG: { linebreaks: { automatic: true } }\n" +
                    "});");

            // Description first, then solution. Each setText starts a fresh page load in its
            // MathView, which later fires the onPageFinished hooks installed below.
            mvDesc1.setText(descSol[0]);
            mvSol1.setText(descSol[1]);
        }
        // Installed after setText on every resume, replacing the previous client. Page loading in
        // a WebView completes later on the main thread, so the load started above still reports to
        // this client.
        mvSol1.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs a javascript: URL in the loaded page that sets the body's CSS text colour
                // to white. Because it runs after each finished load, the colour is applied again
                // whenever the text is replaced.
                mvSol1.loadUrl("javascript:document.body.style.setProperty(\"color\", \"white\");");
            }
        });
        // Same white-text hook for the description widget. It covers both the rendered description
        // and the fallback message, since both reach the view through a page load.
        mvDesc1.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Reapplies white text after each description load. Without it the page would show
                // its default text colour.
                mvDesc1.loadUrl("javascript:document.body.style.setProperty(\"color\", \"white\");");
            }
        });
    }

    /**
     * Central dispatch. It reads the question number, sets the title, then runs an else-if chain
     * that builds one solver per call and stores its result in descSol. Many branches also set a
     * diagram. Nothing here checks the solver output; that check happens in onResume.
     */
    private void setDescriptionSolution() {
        // The question number comes from the application object, not from the intent. It is read
        // again on each resume, while values and mode come from the intent once in onCreate.
        int qNo = ((MyApplication) this.getApplication()).getQNo();
        // Title lookup keyed by the same question number that picks the solver below, so the title
        // and the solution stay matched as long as both follow that number.
        String qActivityTitle = mWordViewModel.getTitleFromOldno(qNo);
        setTitle(qActivityTitle);

        // Numbers are tested in ascending order from 2 to 302, and each number appears in exactly
        // one branch, so the first match is the only match. A number with no branch, such as 1,
        // leaves descSol unchanged and does not touch the image view.
        if (qNo == 2) {
            Q2OneDMotion d = new Q2OneDMotion();
            // One of six two-argument calls. The solver gets the mode and also the full values
            // array, whose last slot still holds that mode as a float.
            descSol = d.setDescSol(mode, values);
        } else if (qNo == 3) {
            // A new solver object is built on every call. No solver instance survives between
            // resumes; only descSol carries the result.
            Q3HorizProj d = new Q3HorizProj();
            descSol = d.setDescSol(values);
            // The diagram is set after the solver runs, whatever the solver returns. It therefore
            // stays visible even when onResume later shows the fallback message.
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_3);
        } else if (qNo == 4) {
            Q4ObliqProj d = new Q4ObliqProj();
            // Passes mode like question 2 and also shows a diagram, combining the two patterns
            // used in this chain.
            descSol = d.setDescSol(mode, values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_4);
        } else if (qNo == 5) {
            Q5GenProj d = new Q5GenProj();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_5);
        } else if (qNo == 6) {
            // No diagram for this question. The image view keeps whatever state it had before,
            // because this branch neither hides nor replaces it.
            Q6ElasticCol d = new Q6ElasticCol();
            descSol = d.setDescSol(values);
        } else if (qNo == 7) {
            Q7Capacitor d = new Q7Capacitor();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_7);
        } else if (qNo == 8) {
            Q8Cyclotron d = new Q8Cyclotron();
            descSol = d.setDescSol(values);
        } else if (qNo == 9) {
            Q9Doppler d = new Q9Doppler();
            // Mode-taking branch that also sets a diagram.
            descSol = d.setDescSol(mode, values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_9);
        } else if (qNo == 10) {
            // Single-argument solver with no diagram. Questions 10 and 11 take the same path,
            // differing only in the class built.
            Q10DSlit d = new Q10DSlit();
            descSol = d.setDescSol(values);
        } else if (qNo == 11) {
            Q11Solenoid d = new Q11Solenoid();
            descSol = d.setDescSol(values);
        } else if (qNo == 12) {
            Q12MotEMF d = new Q12MotEMF();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_12);
        } else if (qNo == 13) {
            Q13IdealTF d = new Q13IdealTF();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_13);
        } else if (qNo == 14) {
            Q14Resistance d = new Q14Resistance();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_14);
        } else if (qNo == 15) {
            Q15OhmsLaw d = new Q15OhmsLaw();
            descSol = d.setDescSol(values);
        } else if (qNo == 16) {
            Q16SHM d = new Q16SHM();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_16);
        } else if (qNo == 17) {
            Q17Wave d = new Q17Wave();
            // Mode-taking branch with no diagram.
            descSol = d.setDescSol(mode, values);
        } else if (qNo == 18) {
            Q18ChargesAtRest d = new Q18ChargesAtRest();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_18);
        } else if (qNo == 19) {
            Q19QuantizationOfCharge d = new Q19QuantizationOfCharge();
            // Last of the mode-taking branches below 191. Every branch from 20 to 190 uses the
            // single-argument form.
            descSol = d.setDescSol(mode, values);
        } else if (qNo == 20) {
            Q20ChargeInEField d = new Q20ChargeInEField();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_20);
        } else if (qNo == 21) {
            Q21EFlux d = new Q21EFlux();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_21);
        } else if (qNo == 22) {
            Q22ElectricDipole d = new Q22ElectricDipole();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_22);
        } else if (qNo == 23) {
            Q23EDipoleInField d = new Q23EDipoleInField();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_23);
        } else if (qNo == 24) {
            Q24GaussBasic d = new Q24GaussBasic();
            descSol = d.setDescSol(values);
        } else if (qNo == 25) {
            Q25EVLinear d = new Q25EVLinear();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_25);
        } else if (qNo == 26) {
            // From 26 to 50 the solver classes come from the Questions26 package. The drawables
            // follow the same ic_ plus question number pattern as in the Questions1 block.
            Q26EVInfinite d = new Q26EVInfinite();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_26);
        } else if (qNo == 27) {
            Q27EVShell d = new Q27EVShell();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_27);
        } else if (qNo == 28) {
            Q28EVSphere d = new Q28EVSphere();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_28);
        } else if (qNo == 29) {
            Q29EV2Charges d = new Q29EV2Charges();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_29);
        } else if (qNo == 30) {
            Q30DefEField d = new Q30DefEField();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_30);
        } else if (qNo == 31) {
            Q31HangingCharge d = new Q31HangingCharge();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_31);
        } else if (qNo == 32) {
            Q32EVRing d = new Q32EVRing();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_32);
        } else if (qNo == 33) {
            Q33EVDisc d = new Q33EVDisc();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_33);
        } else if (qNo == 34) {
            Q34CSeries d = new Q34CSeries();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_34);
        } else if (qNo == 35) {
            Q35CParallel d = new Q35CParallel();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_35);
        } else if (qNo == 36) {
            Q36SphCap d = new Q36SphCap();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_36);
        } else if (qNo == 37) {
            Q37CylCap d = new Q37CylCap();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            // Reuses ic_36, the drawable of question 36, instead of one named for 37. Changing
            // that drawable changes the diagram for both questions.
            imageView.setImageResource(R.drawable.ic_36);
        } else if (qNo == 38) {
            Q38ConnectCap d = new Q38ConnectCap();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_38);
        } else if (qNo == 39) {
            Q39DischRC d = new Q39DischRC();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_39);
        } else if (qNo == 40) {
            Q40ChargeRC d = new Q40ChargeRC();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_40);
        } else if (qNo == 41) {
            Q41DriftVel d = new Q41DriftVel();
            // Questions 41 and 42 show no diagram and differ only in the class constructed.
            descSol = d.setDescSol(values);
        } else if (qNo == 42) {
            Q42TempDepResis d = new Q42TempDepResis();
            descSol = d.setDescSol(values);
        } else if (qNo == 43) {
            Q43RSeries d = new Q43RSeries();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_43);
        } else if (qNo == 44) {
            Q44RParallel d = new Q44RParallel();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_44);
        } else if (qNo == 45) {
            Q45CellCharge d = new Q45CellCharge();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_45);
        } else if (qNo == 46) {
            Q46CellDischarge d = new Q46CellDischarge();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_46);
        } else if (qNo == 47) {
            Q47Wheatstone d = new Q47Wheatstone();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_47);
        } else if (qNo == 48) {
            Q48GalvoToAmm d = new Q48GalvoToAmm();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_48);
        } else if (qNo == 49) {
            Q49GalvoToVolt d = new Q49GalvoToVolt();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_49);
        } else if (qNo == 50) {
            Q50MagForceCharge d = new Q50MagForceCharge();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_50);
        } else if (qNo == 51) {
            // Questions 51 to 75 use classes from the Questions51 package.
            Q51MagForceCond d = new Q51MagForceCond();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_51);
        } else if (qNo == 52) {
            Q52HelicalMot d = new Q52HelicalMot();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_52);
        } else if (qNo == 53) {
            Q53BiotSavart d = new Q53BiotSavart();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_53);
        } else if (qNo == 54) {
            Q54BOnAxisOfLoop d = new Q54BOnAxisOfLoop();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_54);
        } else if (qNo == 55) {
            Q55BDueToCirc d = new Q55BDueToCirc();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_55);
        } else if (qNo == 56) {
            Q56BLongCond d = new Q56BLongCond();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_56);
        } else if (qNo == 57) {
            Q57BFiniteCond d = new Q57BFiniteCond();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_57);
        } else if (qNo == 58) {
            Q58MagForceWires d = new Q58MagForceWires();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_58);
        } else if (qNo == 59) {
            Q59MagDipoleBasics d = new Q59MagDipoleBasics();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_59);
        } else if (qNo == 60) {
            Q60MagDipoleInB d = new Q60MagDipoleInB();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_60);
        } else if (qNo == 61) {
            Q61BDueToMagDipole d = new Q61BDueToMagDipole();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_61);
        } else if (qNo == 62) {
            Q62MRevCharge d = new Q62MRevCharge();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_62);
        } else if (qNo == 63) {
            Q63MovCoilGalv d = new Q63MovCoilGalv();
            // No diagram here, while the neighbouring branches for 62 and 64 both set one.
            descSol = d.setDescSol(values);
        } else if (qNo == 64) {
            Q64EarthMag d = new Q64EarthMag();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_64);
        } else if (qNo == 65) {
            Q65MagAndMagIntensity d = new Q65MagAndMagIntensity();
            descSol = d.setDescSol(values);
        } else if (qNo == 66) {
            Q66VelSelector d = new Q66VelSelector();
            descSol = d.setDescSol(values);
        } else if (qNo == 67) {
            Q67MagFlux d = new Q67MagFlux();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_67);
        } else if (qNo == 68) {
            Q68FaradayLaw d = new Q68FaradayLaw();
            descSol = d.setDescSol(values);
        } else if (qNo == 69) {
            Q69SelfInd d = new Q69SelfInd();
            descSol = d.setDescSol(values);
        } else if (qNo == 70) {
            Q70SelfIndSolenoid d = new Q70SelfIndSolenoid();
            descSol = d.setDescSol(values);
        } else if (qNo == 71) {
            Q71MutualInd d = new Q71MutualInd();
            descSol = d.setDescSol(values);
        } else if (qNo == 72) {
            Q72MutIndSolenoids d = new Q72MutIndSolenoids();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_72);
        } else if (qNo == 73) {
            Q73IndBasics d = new Q73IndBasics();
            descSol = d.setDescSol(values);
        } else if (qNo == 74) {
            Q74IndSeries d = new Q74IndSeries();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_74);
        } else if (qNo == 75) {
            Q75IndParallel d = new Q75IndParallel();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_75);
        } else if (qNo == 76) {
            // Questions 76 to 100 use classes from the Questions76 package, including the classes
            // for 95 and 100.
            Q76LCGrowth d = new Q76LCGrowth();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_76);
        } else if (qNo == 77) {
            Q77LCDecay d = new Q77LCDecay();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_77);
        } else if (qNo == 78) {
            Q78ACGenerator d = new Q78ACGenerator();
            descSol = d.setDescSol(values);
        } else if (qNo == 79) {
            Q79RmsPeakAvg d = new Q79RmsPeakAvg();
            descSol = d.setDescSol(values);
        } else if (qNo == 80) {
            Q80ACResistor d = new Q80ACResistor();
            descSol = d.setDescSol(values);
        } else if (qNo == 81) {
            Q81ACInductor d = new Q81ACInductor();
            descSol = d.setDescSol(values);
        } else if (qNo == 82) {
            Q82ACCapacitor d = new Q82ACCapacitor();
            descSol = d.setDescSol(values);
        } else if (qNo == 83) {
            Q83ACSeriesRLC d = new Q83ACSeriesRLC();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_83);
        } else if (qNo == 84) {
            Q84ACPower d = new Q84ACPower();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            // Reuses ic_83, the drawable of question 83, so both questions show the same diagram.
            imageView.setImageResource(R.drawable.ic_83);
        } else if (qNo == 85) {
            Q85Resonance d = new Q85Resonance();
            descSol = d.setDescSol(values);
        } else if (qNo == 86) {
            Q86LCOscillator d = new Q86LCOscillator();
            descSol = d.setDescSol(values);
        } else if (qNo == 87) {
            Q87EMWSpeed d = new Q87EMWSpeed();
            descSol = d.setDescSol(values);
        } else if (qNo == 88) {
            Q88EMWIntMomentum d = new Q88EMWIntMomentum();
            descSol = d.setDescSol(values);
        } else if (qNo == 89) {
            Q89EMWIntPower d = new Q89EMWIntPower();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_89);
        } else if (qNo == 90) {
            Q90EMWReflect d = new Q90EMWReflect();
            descSol = d.setDescSol(values);
        } else if (qNo == 91) {
            Q91EMWAbsorb d = new Q91EMWAbsorb();
            descSol = d.setDescSol(values);
        } else if (qNo == 92) {
            Q92MirrorFormula d = new Q92MirrorFormula();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_92);
        } else if (qNo == 93) {
            Q93MovTowardMirror d = new Q93MovTowardMirror();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_93);
        } else if (qNo == 94) {
            Q94MovNormalMirror d = new Q94MovNormalMirror();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_94);
        } else if (qNo == 95) {
            // The class name for 95 starts with DisQ instead of Q, but the call is the same
            // single-argument setDescSol as its neighbours, and no diagram is set.
            DisQ95TwoMirrors d = new DisQ95TwoMirrors();
            descSol = d.setDescSol(values);
        } else if (qNo == 96) {
            Q96SnellsLaw d = new Q96SnellsLaw();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_96);
        } else if (qNo == 97) {
            Q97RefIndex d = new Q97RefIndex();
            descSol = d.setDescSol(values);
        } else if (qNo == 98) {
            Q98AppDepth d = new Q98AppDepth();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_98);
        } else if (qNo == 99) {
            Q99TIR d = new Q99TIR();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_99);
        } else if (qNo == 100) {
            // Last Questions76 class; question 101 starts the Questions101 package.
            Q100RefrSphSurf d = new Q100RefrSphSurf();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_100);
        } else if (qNo == 101) {
            // Questions 101 to 125 use classes from the Questions101 package.
            Q101LensMaker d = new Q101LensMaker();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_101);
        } else if (qNo == 102) {
            Q102LensFormula d = new Q102LensFormula();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_102);
        } else if (qNo == 103) {
            Q103ThinLensesPower d = new Q103ThinLensesPower();
            descSol = d.setDescSol(values);
        } else if (qNo == 104) {
            Q104ThinLensesGap d = new Q104ThinLensesGap();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_104);
        } else if (qNo == 105) {
            Q105MovTowLens d = new Q105MovTowLens();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_105);
        } else if (qNo == 106) {
            Q106MovNormalLens d = new Q106MovNormalLens();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_106);
        } else if (qNo == 107) {
            Q107TwoLenses d = new Q107TwoLenses();
            descSol = d.setDescSol(values);
        } else if (qNo == 108) {
            Q108Prism d = new Q108Prism();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_108);
        } else if (qNo == 109) {
            Q109ThinPrism d = new Q109ThinPrism();
            descSol = d.setDescSol(values);
        } else if (qNo == 110) {
            Q110SimpMicroscope d = new Q110SimpMicroscope();
            descSol = d.setDescSol(values);
        } else if (qNo == 111) {
            Q111CompMicroscope d = new Q111CompMicroscope();
            descSol = d.setDescSol(values);
        } else if (qNo == 112) {
            Q112AstroTelescope d = new Q112AstroTelescope();
            descSol = d.setDescSol(values);
        } else if (qNo == 113) {
            Q113DopplerLight d = new Q113DopplerLight();
            descSol = d.setDescSol(values);
        } else if (qNo == 114) {
            Q114SuperpositnWaves d = new Q114SuperpositnWaves();
            descSol = d.setDescSol(values);
        } else if (qNo == 115) {
            Q115YDSEIntensity d = new Q115YDSEIntensity();
            descSol = d.setDescSol(values);
        } else if (qNo == 116) {
            Q116YDSESlab d = new Q116YDSESlab();
            descSol = d.setDescSol(values);
        } else if (qNo == 117) {
            Q117SingleSlit d = new Q117SingleSlit();
            descSol = d.setDescSol(values);
        } else if (qNo == 118) {
            Q118SingleSlitIntensity d = new Q118SingleSlitIntensity();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_118);
        } else if (qNo == 119) {
            Q119ResolvingPower d = new Q119ResolvingPower();
            descSol = d.setDescSol(values);
        } else if (qNo == 120) {
            Q120LawOfMalus d = new Q120LawOfMalus();
            descSol = d.setDescSol(values);
        } else if (qNo == 121) {
            Q121BrewsterLaw d = new Q121BrewsterLaw();
            descSol = d.setDescSol(values);
        } else if (qNo == 122) {
            Q122DiffGrating d = new Q122DiffGrating();
            descSol = d.setDescSol(values);
        } else if (qNo == 123) {
            Q123PhotElec d = new Q123PhotElec();
            descSol = d.setDescSol(values);
        } else if (qNo == 124) {
            Q124DeBroglie d = new Q124DeBroglie();
            descSol = d.setDescSol(values);
        } else if (qNo == 125) {
            Q125RVLEHLike d = new Q125RVLEHLike();
            descSol = d.setDescSol(values);
        } else if (qNo == 126) {
            // Questions 126 to 150 use classes from the Questions126 package.
            Q126AtomicSpectra d = new Q126AtomicSpectra();
            descSol = d.setDescSol(values);
        } else if (qNo == 127) {
            Q127MoseleyLaw d = new Q127MoseleyLaw();
            descSol = d.setDescSol(values);
        } else if (qNo == 128) {
            Q128RadiNucleus d = new Q128RadiNucleus();
            descSol = d.setDescSol(values);
        } else if (qNo == 129) {
            Q129MassDefect d = new Q129MassDefect();
            descSol = d.setDescSol(values);
        } else if (qNo == 130) {
            Q130RadDecay d = new Q130RadDecay();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            // Only diagram in the run from 119 to 135; the other branches there build the solver
            // and nothing else.
            imageView.setImageResource(R.drawable.ic_130);
        } else if (qNo == 131) {
            Q131ABDecay d = new Q131ABDecay();
            descSol = d.setDescSol(values);
        } else if (qNo == 132) {
            Q132TransPara d = new Q132TransPara();
            descSol = d.setDescSol(values);
        } else if (qNo == 133) {
            Q133CBTrans d = new Q133CBTrans();
            descSol = d.setDescSol(values);
        } else if (qNo == 134) {
            Q134CETrans d = new Q134CETrans();
            descSol = d.setDescSol(values);
        } else if (qNo == 135) {
            Q135TempCon d = new Q135TempCon();
            descSol = d.setDescSol(values);
        } else if (qNo == 136) {
            Q136ThermExpLinear d = new Q136ThermExpLinear();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_136);
        } else if (qNo == 137) {
            Q137ThermExpSurface d = new Q137ThermExpSurface();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_137);
        } else if (qNo == 138) {
            Q138ThermExpVolume d = new Q138ThermExpVolume();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_138);
        } else if (qNo == 139) {
            Q139ThermStress d = new Q139ThermStress();
            descSol = d.setDescSol(values);
        } else if (qNo == 140) {
            Q140BoylesLaw d = new Q140BoylesLaw();
            descSol = d.setDescSol(values);
        } else if (qNo == 141) {
            Q141CharlesLaw d = new Q141CharlesLaw();
            descSol = d.setDescSol(values);
        } else if (qNo == 142) {
            Q142GayLussacLaw d = new Q142GayLussacLaw();
            descSol = d.setDescSol(values);
        } else if (qNo == 143) {
            Q143IdealGasEq d = new Q143IdealGasEq();
            descSol = d.setDescSol(values);
        } else if (qNo == 144) {
            Q144MolHeatCapac d = new Q144MolHeatCapac();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_144);
        } else if (qNo == 145) {
            Q145MixOfGases d = new Q145MixOfGases();
            descSol = d.setDescSol(values);
        } else if (qNo == 146) {
            Q146RMSMeanProbSpeed d = new Q146RMSMeanProbSpeed();
            descSol = d.setDescSol(values);
        } else if (qNo == 147) {
            Q147MeanFreePath d = new Q147MeanFreePath();
            descSol = d.setDescSol(values);
        } else if (qNo == 148) {
            Q148SpecificHeat d = new Q148SpecificHeat();
            descSol = d.setDescSol(values);
        } else if (qNo == 149) {
            Q149LatentHeat d = new Q149LatentHeat();
            descSol = d.setDescSol(values);
        } else if (qNo == 150) {
            Q150SolLiqTrans d = new Q150SolLiqTrans();
            descSol = d.setDescSol(values);
        } else if (qNo == 151) {
            // Questions 151 to 175 use classes from the Questions151 package.
            Q151LiqVapTrans d = new Q151LiqVapTrans();
            descSol = d.setDescSol(values);
        } else if (qNo == 152) {
            Q152MixIceWater d = new Q152MixIceWater();
            descSol = d.setDescSol(values);
        } else if (qNo == 153) {
            Q153Conduction d = new Q153Conduction();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_153);
        } else if (qNo == 154) {
            Q154ThermCondSeries d = new Q154ThermCondSeries();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_154);
        } else if (qNo == 155) {
            Q155ThermCondParallel d = new Q155ThermCondParallel();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_155);
        } else if (qNo == 156) {
            Q156ThermCondHolSph d = new Q156ThermCondHolSph();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_156);
        } else if (qNo == 157) {
            Q157ThermCondHolCyl d = new Q157ThermCondHolCyl();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            // Reuses ic_156 from question 156 instead of a drawable named for 157.
            imageView.setImageResource(R.drawable.ic_156);
        } else if (qNo == 158) {
            Q158StefanLaw d = new Q158StefanLaw();
            descSol = d.setDescSol(values);
        } else if (qNo == 159) {
            Q159NewtonLawCooling d = new Q159NewtonLawCooling();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_159);
        } else if (qNo == 160) {
            Q160WeinDispLaw d = new Q160WeinDispLaw();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_160);
        } else if (qNo == 161) {
            Q161FirstLawThermo d = new Q161FirstLawThermo();
            descSol = d.setDescSol(values);
        } else if (qNo == 162) {
            Q162HeatEngines d = new Q162HeatEngines();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_162);
        } else if (qNo == 163) {
            Q163HeatPumps d = new Q163HeatPumps();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_163);
        } else if (qNo == 164) {
            Q164CarnotEngine d = new Q164CarnotEngine();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_164);
        } else if (qNo == 165) {
            Q165IsothermalProcess d = new Q165IsothermalProcess();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_165);
        } else if (qNo == 166) {
            Q166IsobaricProcess d = new Q166IsobaricProcess();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_166);
        } else if (qNo == 167) {
            Q167IsochoricProcess d = new Q167IsochoricProcess();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_167);
        } else if (qNo == 168) {
            Q168AdiabaticProcess d = new Q168AdiabaticProcess();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_168);
        } else if (qNo == 169) {
            Q169Calorimeter d = new Q169Calorimeter();
            descSol = d.setDescSol(values);
        } else if (qNo == 170) {
            Q170BombCalorimeter d = new Q170BombCalorimeter();
            descSol = d.setDescSol(values);
        } else if (qNo == 171) {
            Q171ElecCalorimeter d = new Q171ElecCalorimeter();
            descSol = d.setDescSol(values);
        } else if (qNo == 172) {
            Q172VerniCalipr d = new Q172VerniCalipr();
            descSol = d.setDescSol(values);
        } else if (qNo == 173) {
            Q173ScrewGauge d = new Q173ScrewGauge();
            descSol = d.setDescSol(values);
        } else if (qNo == 174) {
            Q174VectorAddition d = new Q174VectorAddition();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_174);
        } else if (qNo == 175) {
            Q175VectorSubtraction d = new Q175VectorSubtraction();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_175);
        } else if (qNo == 176) {
            // Questions 176 to 200 use classes from the Questions176 package.
            Q176VectorComp d = new Q176VectorComp();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_176);
        } else if (qNo == 177) {
            Q177VectDotProdPol d = new Q177VectDotProdPol();
            descSol = d.setDescSol(values);
        } else if (qNo == 178) {
            Q178VectDotProdRect d = new Q178VectDotProdRect();
            descSol = d.setDescSol(values);
        } else if (qNo == 179) {
            Q179VectCrossProdPol d = new Q179VectCrossProdPol();
            descSol = d.setDescSol(values);
        } else if (qNo == 180) {
            Q180VectCrossProdRect d = new Q180VectCrossProdRect();
            descSol = d.setDescSol(values);
        } else if (qNo == 181) {
            Q181DispNthSec d = new Q181DispNthSec();
            descSol = d.setDescSol(values);
        } else if (qNo == 182) {
            Q182RelMotionSameDir d = new Q182RelMotionSameDir();
            descSol = d.setDescSol(values);
        } else if (qNo == 183) {
            Q183RelMotionOppDir d = new Q183RelMotionOppDir();
            descSol = d.setDescSol(values);
        } else if (qNo == 184) {
            Q184RelMotion2D d = new Q184RelMotion2D();
            descSol = d.setDescSol(values);
        } else if (qNo == 185) {
            Q185CarChase d = new Q185CarChase();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_185);
        } else if (qNo == 186) {
            Q186RiverBoat d = new Q186RiverBoat();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_186);
        } else if (qNo == 187) {
            Q187RainUmbrella d = new Q187RainUmbrella();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_187);
        } else if (qNo == 188) {
            Q188ProjUpIncline d = new Q188ProjUpIncline();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_188);
        } else if (qNo == 189) {
            Q189ProjDownIncline d = new Q189ProjDownIncline();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_189);
        } else if (qNo == 190) {
            Q190UniformCircMot d = new Q190UniformCircMot();
            descSol = d.setDescSol(values);
        } else if (qNo == 191) {
            Q191AccCircMotion1 d = new Q191AccCircMotion1();
            // Sixth and last mode-taking branch. Like the others, it passes both mode and the full
            // values array that still ends with the mode.
            descSol = d.setDescSol(mode, values);
        } else if (qNo == 192) {
            Q192SecLawMotion d = new Q192SecLawMotion();
            descSol = d.setDescSol(values);
        } else if (qNo == 193) {
            Q193TwoBlocksBothSlid d = new Q193TwoBlocksBothSlid();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_193);
        } else if (qNo == 194) {
            Q194TwoBlocksOnPulley d = new Q194TwoBlocksOnPulley();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_194);
        } else if (qNo == 195) {
            Q195TwoBlocksSLidHang d = new Q195TwoBlocksSLidHang();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_195);
        } else if (qNo == 196) {
            Q196Ladder d = new Q196Ladder();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_196);
        } else if (qNo == 197) {
            Q197LamiTheorem d = new Q197LamiTheorem();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_197);
        } else if (qNo == 198) {
            Q198HangingRod d = new Q198HangingRod();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_198);
        } else if (qNo == 199) {
            Q199HangingSphere d = new Q199HangingSphere();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_199);
        } else if (qNo == 200) {
            Q200HangingMassTwoWires d = new Q200HangingMassTwoWires();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_200);
        } else if (qNo == 201) {
            // Questions 201 to 225 use classes from the Questions201 package.
            Q201Elevator d = new Q201Elevator();
            descSol = d.setDescSol(values);
        } else if (qNo == 202) {
            Q202HangingInCar d = new Q202HangingInCar();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_202);
        } else if (qNo == 203) {
            Q203AccCircMotion2 d = new Q203AccCircMotion2();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_203);
        } else if (qNo == 204) {
            Q204AngleFriction d = new Q204AngleFriction();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_204);
        } else if (qNo == 205) {
            Q205AccIncline d = new Q205AccIncline();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_205);
        } else if (qNo == 206) {
            Q206PressedWall d = new Q206PressedWall();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_206);
        } else if (qNo == 207) {
            Q207BallReflection d = new Q207BallReflection();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_207);
        } else if (qNo == 208) {
            Q208RecoilOfGun d = new Q208RecoilOfGun();
            descSol = d.setDescSol(values);
        } else if (qNo == 209) {
            Q209BankingRoads d = new Q209BankingRoads();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_209);
        } else if (qNo == 210) {
            Q210ConicalPendulum d = new Q210ConicalPendulum();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_210);
        } else if (qNo == 211) {
            Q211BendingCyclist d = new Q211BendingCyclist();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_211);
        } else if (qNo == 212) {
            Q212DeathWell d = new Q212DeathWell();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_212);
        } else if (qNo == 213) {
            Q213RocketProp d = new Q213RocketProp();
            descSol = d.setDescSol(values);
        } else if (qNo == 214) {
            Q214WorkPolar d = new Q214WorkPolar();
            descSol = d.setDescSol(values);
        } else if (qNo == 215) {
            Q215WorkRect d = new Q215WorkRect();
            descSol = d.setDescSol(values);
        } else if (qNo == 216) {
            Q216Spring d = new Q216Spring();
            descSol = d.setDescSol(values);
        } else if (qNo == 217) {
            Q217KeMomentm d = new Q217KeMomentm();
            descSol = d.setDescSol(values);
        } else if (qNo == 218) {
            Q218MechEnergy d = new Q218MechEnergy();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_218);
        } else if (qNo == 219) {
            Q219PowerForce d = new Q219PowerForce();
            descSol = d.setDescSol(values);
        } else if (qNo == 220) {
            Q220VertCircle d = new Q220VertCircle();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_220);
        } else if (qNo == 221) {
            Q221IneleasticCollision d = new Q221IneleasticCollision();
            descSol = d.setDescSol(values);
        } else if (qNo == 222) {
            Q222PerfInelasticColl d = new Q222PerfInelasticColl();
            descSol = d.setDescSol(values);
        } else if (qNo == 223) {
            Q223BallisticPend d = new Q223BallisticPend();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_223);
        } else if (qNo == 224) {
            Q224COM1D d = new Q224COM1D();
            descSol = d.setDescSol(values);
        } else if (qNo == 225) {
            Q225TorquePolar d = new Q225TorquePolar();
            descSol = d.setDescSol(values);
        } else if (qNo == 226) {
            // Questions 226 to 250 use classes from the Questions226 package.
            Q226TorqueRect d = new Q226TorqueRect();
            descSol = d.setDescSol(values);
        } else if (qNo == 227) {
            Q227AngMomPolar d = new Q227AngMomPolar();
            descSol = d.setDescSol(values);
        } else if (qNo == 228) {
            Q228AngMomRect d = new Q228AngMomRect();
            descSol = d.setDescSol(values);
        } else if (qNo == 229) {
            Q229TorqueAngMom d = new Q229TorqueAngMom();
            descSol = d.setDescSol(values);
        } else if (qNo == 230) {
            Q230PrincipleOfMoments d = new Q230PrincipleOfMoments();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_230);
        } else if (qNo == 231) {
            Q231MOIRod d = new Q231MOIRod();
            descSol = d.setDescSol(values);
        } else if (qNo == 232) {
            Q232MOIRing d = new Q232MOIRing();
            descSol = d.setDescSol(values);
        } else if (qNo == 233) {
            Q233MOIDisc d = new Q233MOIDisc();
            descSol = d.setDescSol(values);
        } else if (qNo == 234) {
            Q234MOIShell d = new Q234MOIShell();
            descSol = d.setDescSol(values);
        } else if (qNo == 235) {
            Q235MOISphere d = new Q235MOISphere();
            descSol = d.setDescSol(values);
        } else if (qNo == 236) {
            Q236ParallelAxisTh d = new Q236ParallelAxisTh();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_236);
        } else if (qNo == 237) {
            Q237PerpAxisTh d = new Q237PerpAxisTh();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_237);
        } else if (qNo == 238) {
            Q238RotKEandL d = new Q238RotKEandL();
            descSol = d.setDescSol(values);
        } else if (qNo == 239) {
            Q239ConsOfL d = new Q239ConsOfL();
            descSol = d.setDescSol(values);
        } else if (qNo == 240) {
            Q240RollingRing d = new Q240RollingRing();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_240);
        } else if (qNo == 241) {
            Q241RollingDisc d = new Q241RollingDisc();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            // Questions 241, 242 and 243 all show ic_240, the drawable set for question 240, so
            // one image serves four branches.
            imageView.setImageResource(R.drawable.ic_240);
        } else if (qNo == 242) {
            Q242RollingShell d = new Q242RollingShell();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            // Same shared ic_240 drawable as the branches for 240 and 241.
            imageView.setImageResource(R.drawable.ic_240);
        } else if (qNo == 243) {
            Q243RollingSphere d = new Q243RollingSphere();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            // Last of the four branches that use ic_240.
            imageView.setImageResource(R.drawable.ic_240);
        } else if (qNo == 244) {
            Q244PureRolling d = new Q244PureRolling();
            descSol = d.setDescSol(values);
        } else if (qNo == 245) {
            Q245GravPoint d = new Q245GravPoint();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_245);
        } else if (qNo == 246) {
            Q246AccGHeight d = new Q246AccGHeight();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_246);
        } else if (qNo == 247) {
            Q247AccGDepth d = new Q247AccGDepth();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_247);
        } else if (qNo == 248) {
            Q248AccGRotation d = new Q248AccGRotation();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_248);
        } else if (qNo == 249) {
            Q249GEVShell d = new Q249GEVShell();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_249);
        } else if (qNo == 250) {
            Q250GEVSphere d = new Q250GEVSphere();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_250);
        } else if (qNo == 251) {
            // Questions 251 to 275 use classes from the Questions251 package. The class name is
            // used as it stands.
            Q251GEVRIng d = new Q251GEVRIng();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_251);
        } else if (qNo == 252) {
            Q252GEVDisc d = new Q252GEVDisc();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_252);
        } else if (qNo == 253) {
            Q253GravPEKE d = new Q253GravPEKE();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_253);
        } else if (qNo == 254) {
            Q254EscapeVel d = new Q254EscapeVel();
            descSol = d.setDescSol(values);
        } else if (qNo == 255) {
            Q255Satellite d = new Q255Satellite();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_255);
        } else if (qNo == 256) {
            Q256YoungsMod d = new Q256YoungsMod();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_256);
        } else if (qNo == 257) {
            Q257BulkMod d = new Q257BulkMod();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_257);
        } else if (qNo == 258) {
            Q258ShearMod d = new Q258ShearMod();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_258);
        } else if (qNo == 259) {
            Q259FloatingString d = new Q259FloatingString();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_259);
        } else if (qNo == 260) {
            Q260PressFluid d = new Q260PressFluid();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_260);
        } else if (qNo == 261) {
            Q261AtmGauge d = new Q261AtmGauge();
            descSol = d.setDescSol(values);
        } else if (qNo == 262) {
            Q262HydLift d = new Q262HydLift();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_262);
        } else if (qNo == 263) {
            Q263DensMixture d = new Q263DensMixture();
            descSol = d.setDescSol(values);
        } else if (qNo == 264) {
            Q264DandTemp d = new Q264DandTemp();
            descSol = d.setDescSol(values);
        } else if (qNo == 265) {
            Q265DandPress d = new Q265DandPress();
            descSol = d.setDescSol(values);
        } else if (qNo == 266) {
            Q266AccFluid d = new Q266AccFluid();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_266);
        } else if (qNo == 267) {
            Q267RotatingFluid d = new Q267RotatingFluid();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_267);
        } else if (qNo == 268) {
            Q268ArchimedesP d = new Q268ArchimedesP();
            descSol = d.setDescSol(values);
        } else if (qNo == 269) {
            Q269LawOfFloat d = new Q269LawOfFloat();
            descSol = d.setDescSol(values);
        } else if (qNo == 270) {
            Q270Continuity d = new Q270Continuity();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_270);
        } else if (qNo == 271) {
            Q271Bernoulli d = new Q271Bernoulli();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_271);
        } else if (qNo == 272) {
            Q272Venturi d = new Q272Venturi();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_272);
        } else if (qNo == 273) {
            Q273Efflux d = new Q273Efflux();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_273);
        } else if (qNo == 274) {
            Q274Viscocity d = new Q274Viscocity();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_274);
        } else if (qNo == 275) {
            Q275StokesLaw d = new Q275StokesLaw();
            descSol = d.setDescSol(values);
        } else if (qNo == 276) {
            // Questions 276 to 300 use classes from the Questions276 package.
            Q276ExcessPBubble d = new Q276ExcessPBubble();
            descSol = d.setDescSol(values);
        } else if (qNo == 277) {
            Q277ExcessPDrop d = new Q277ExcessPDrop();
            descSol = d.setDescSol(values);
        } else if (qNo == 278) {
            Q278CapillaryRise d = new Q278CapillaryRise();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_278);
        } else if (qNo == 279) {
            Q279SurfaceEnergy d = new Q279SurfaceEnergy();
            descSol = d.setDescSol(values);
        } else if (qNo == 280) {
            Q280SpringMass d = new Q280SpringMass();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_280);
        } else if (qNo == 281) {
            Q281EnergySHM d = new Q281EnergySHM();
            descSol = d.setDescSol(values);
        } else if (qNo == 282) {
            Q282SimplePendulum d = new Q282SimplePendulum();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_282);
        } else if (qNo == 283) {
            Q283CombnSHMs d = new Q283CombnSHMs();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_283);
        } else if (qNo == 284) {
            Q284DampledSHM d = new Q284DampledSHM();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_284);
        } else if (qNo == 285) {
            Q285ForcedSHM d = new Q285ForcedSHM();
            descSol = d.setDescSol(values);
        } else if (qNo == 286) {
            Q286WaveString d = new Q286WaveString();
            descSol = d.setDescSol(values);
        } else if (qNo == 287) {
            Q287SpeedSoundSolid d = new Q287SpeedSoundSolid();
            descSol = d.setDescSol(values);
        } else if (qNo == 288) {
            Q288SpeedSoundGas d = new Q288SpeedSoundGas();
            descSol = d.setDescSol(values);
        } else if (qNo == 289) {
            Q289StandingOPipe d = new Q289StandingOPipe();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_289);
        } else if (qNo == 290) {
            Q290StandingCPipe d = new Q290StandingCPipe();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_290);
        } else if (qNo == 291) {
            Q291StandingFBString d = new Q291StandingFBString();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_291);
        } else if (qNo == 292) {
            Q292StandingFOString d = new Q292StandingFOString();
            descSol = d.setDescSol(values);
            imageView.setVisibility(View.VISIBLE);
            // Highest branch before the gap. The chain has no branches for 293 or 294, so either
            // number leaves descSol and the image view unchanged.
            imageView.setImageResource(R.drawable.ic_292);
        } else if (qNo == 295) {
            // The chain resumes at 295 after the skipped 293 and 294.
            Q295IntOfWaves d = new Q295IntOfWaves();
            descSol = d.setDescSol(values);
        } else if (qNo == 296) {
            Q296PIDASoundWave d = new Q296PIDASoundWave();
            descSol = d.setDescSol(values);
        } else if (qNo == 297) {
            Q297SIL d = new Q297SIL();
            descSol = d.setDescSol(values);
        } else if (qNo == 298) {
            Q298PIUdSoundWave d = new Q298PIUdSoundWave();
            descSol = d.setDescSol(values);
        } else if (qNo == 299) {
            Q299WorkEnergyTheorm d = new Q299WorkEnergyTheorm();
            descSol = d.setDescSol(values);
        } else if (qNo == 300) {
            // The class for 300 still comes from the Questions276 package.
            Q300COM2D d = new Q300COM2D();
            descSol = d.setDescSol(values);
        } else if (qNo == 301) {
            // Questions 301 and 302 use classes from the Questions301 package.
            Q301TerminalVel d = new Q301TerminalVel();
            descSol = d.setDescSol(values);
        } else if (qNo == 302) {
            Q302ReynoldsNo d = new Q302ReynoldsNo();
            // Final branch. Any number above 302 matches nothing, so descSol keeps its earlier
            // value and the image view is not changed.
            descSol = d.setDescSol(values);
        }


    }
}
