package b.a.a;

/** Stand-in for libGDX's Input (ProGuard name i); nested b_2 = Input.Peripheral. */
public interface i {
    /**
     * Only Accelerometer, unlike libGDX's many peripherals.
     */
    enum b_2 { Accelerometer }

    /** setInputProcessor */
    void a(InputProcessor processor);

    InputProcessor getInputProcessor();

    /** setCatchBackKey */
    void a(boolean catchBack);

    /** isPeripheralAvailable */
    boolean a(b_2 peripheral);

    /** getAccelerometerX */
    float a();

    /** getAccelerometerY */
    float d();
}
