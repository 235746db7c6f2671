/*
 * Maps each numbered design key to a packed color value from ColorPalette. Some keys copy an
 * earlier key, so several keys share one tone. All values are fixed once, when the class is
 * initialized, in declaration order.
 */
package unnamed;

public abstract class DesignTokens {
    public static final long key01 = ColorPalette.tone15;
    public static final long key02 = ColorPalette.tone03;
    public static final long key03 = ColorPalette.tone04;
    public static final long key04 = ColorPalette.tone13;
    public static final long key05 = ColorPalette.tone24;
    public static final long key06 = ColorPalette.tone08;
    public static final long key07 = ColorPalette.tone06;
    public static final long key08 = ColorPalette.tone02;
    public static final long key09 = ColorPalette.tone01;
    public static final long key10 = ColorPalette.tone21;
    public static final long key11 = ColorPalette.tone20;
    /**
     * Holds the same value as key11, tone20, so pointing key11 at another tone also changes key12.
     */
    public static final long key12 = key11;
    public static final long key13 = ColorPalette.tone22;
    public static final long key14 = ColorPalette.tone27;
    public static final long key15 = ColorPalette.tone26;
    public static final long key16 = key15;
    public static final long key17 = ColorPalette.tone28;
    /**
     * key18 shares tone06 with key07. Every alias here must stay below the field it copies,
     * because a forward reference by simple name in a static initializer does not compile.
     */
    public static final long key18 = key07;
    public static final long key19 = ColorPalette.tone16;
    public static final long key20 = ColorPalette.tone33;
    public static final long key21 = ColorPalette.tone32;
    public static final long key22 = key21;
    public static final long key23 = ColorPalette.tone34;
    public static final long key24 = ColorPalette.tone17;
    public static final long key25 = ColorPalette.tone18;
    public static final long key26 = ColorPalette.tone23;
    public static final long key27 = ColorPalette.tone25;
    public static final long key28 = key27;
    /**
     * key29 reuses key05, so it carries tone24 even though it sits among the later keys.
     */
    public static final long key29 = key05;
    public static final long key30 = ColorPalette.tone05;
    public static final long key31 = ColorPalette.tone29;
    public static final long key32 = ColorPalette.tone31;
    public static final long key33 = key32;
    public static final long key34 = ColorPalette.tone30;
    /**
     * key35 and key36 both resolve through this chain to key01, that is tone15.
     */
    public static final long key35 = key01;
    public static final long key36 = key35;
    public static final long key37 = ColorPalette.tone12;
    public static final long key38 = ColorPalette.tone11;
    public static final long key39 = ColorPalette.tone10;
    public static final long key40 = ColorPalette.tone14;
    public static final long key41 = ColorPalette.tone07;
    public static final long key42 = ColorPalette.tone09;
    public static final long key43 = ColorPalette.tone19;
    public static final long key44 = ColorPalette.tone35;
    public static final long key45 = ColorPalette.tone37;
    /**
     * key46 shares tone37 with key45.
     */
    public static final long key46 = key45;
    public static final long key47 = ColorPalette.tone36;
}
