package b.a.a.y;

/** Stand-in for gdx-pay's PurchaseObserver (ProGuard name). */
public interface i {
    /** handleInstall */
    void a();

    /** handleInstallError */
    void b(Throwable e);

    /** handleRestore */
    void a(k[] transactions);

    /** handleRestoreError */
    void c(Throwable e);

    /** handlePurchase */
    void a(k transaction);

    /** handlePurchaseError */
    void a(Throwable e);

    /** handlePurchaseCanceled */
    void b();
}
