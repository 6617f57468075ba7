package belletro.com.physicsnumericalsolver;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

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
 * Screen for one numbered physics topic. qNo picks the calculator class, and the arrays hold the
 * entered values, the ticked inputs and outputs, and the results that calculate() returns.
 */
public class QActivity extends AppCompatActivity {

    /**
     * Topic number. It picks the branch in calculateValues() and is also the key for the title
     * lookup in sendFeedback(). Only 2 to 292 and 295 to 302 have branches; any other value
     * matches none.
     */
    int qNo;
    /**
     * Ticked inputs, passed to every calculator.
     */
    boolean[] cbInSelected;
    /**
     * Ticked outputs, passed to most calculators. Topics 2, 4, 9, 17, 19 and 191 are called
     * without it.
     */
    boolean[] cbOutSelected;
    /**
     * Replaced by the calculator's return value on each matched call. Left as it was when qNo
     * matches no branch, and null if nothing was ever assigned.
     */
    float[] outputValues;
    float[] inputValues;

    /**
     * Used here only by sendFeedback() to turn qNo into a topic title. It must be non-null before
     * that runs, or the call throws NullPointerException.
     */
    private WordViewModel mWordViewModel;

    /**
     * Maps qNo to its calculator by exact equality and stores the result in outputValues. A new
     * calculator instance is created on every call. The numbers in the branches are all distinct,
     * so the order of the branches does not change which one runs. Adding a topic needs a new
     * branch here plus its import.
     */
    private void calculateValues() {
        // Two-argument call: this calculator gets the inputs and cbInSelected but not
        // cbOutSelected.
        if(qNo==2) {
            // Calculator classes sit in packages of 25 topics, named after the first number of the
            // block. For example, Questions76 holds 76 to 100, and Questions1 starts at 2. A new
            // topic's import follows its number.
            Q2OneDMotion mObj = new Q2OneDMotion();
            outputValues = mObj.calculate(inputValues, cbInSelected);
        } else if (qNo==3) {
            Q3HorizProj mObj = new Q3HorizProj();
            outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
        } else if (qNo==4) {
            // Two-argument call, like topic 2; cbOutSelected is not passed.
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
            // Two-argument call; cbOutSelected is not passed.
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
            // Two-argument call; cbOutSelected is not passed.
            Q17Wave mObj = new Q17Wave();
            outputValues = mObj.calculate(inputValues, cbInSelected);
        } else if (qNo==18) {
            Q18ChargesAtRest mObj = new Q18ChargesAtRest();
            outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
        } else if (qNo==19) {
            // Two-argument call; cbOutSelected is not passed.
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
            // The class for topic 95 is named DisQ95TwoMirrors, not Q95…, so search by that name
            // when changing this topic.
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
        // Two-argument call; cbOutSelected is not passed, unlike the neighbouring topics.
        Q191AccCircMotion1 mObj = new Q191AccCircMotion1();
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
        // Topics 293 and 294 have no branch. For those numbers outputValues is not touched.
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
        // Highest handled topic; any qNo above 302 reaches no calculator.
        Q302ReynoldsNo mObj = new Q302ReynoldsNo();
        outputValues = mObj.calculate(inputValues, cbInSelected, cbOutSelected);
    }

    }

    /**
     * Public with a single View parameter so it can be used as an android:onClick handler from a
     * layout; the view itself is not read. Opens an app chooser with an email draft that names the
     * current topic.
     */
    public void sendFeedback(View view) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        // EXTRA_EMAIL takes a String array of recipients, even when there is only one address.
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
        intent.putExtra(Intent.EXTRA_SUBJECT, "Issues/Suggestions");
        // The title is looked up from qNo when the button is pressed. If the lookup returns null,
        // string concatenation writes "null" into the body.
        intent.putExtra(Intent.EXTRA_TEXT, "Topic Name: "+ mWordViewModel.getTitleFromOldno(qNo) +" \nSuggestion:");
        // The message/rfc822 type narrows the chooser to apps that declare they handle email
        // messages.
        intent.setType("message/rfc822");
        // createChooser shows the picker every time instead of going straight to a default app,
        // with the given string as its title.
        startActivity(Intent.createChooser(intent, "Send E-mail!"));
    }
}
