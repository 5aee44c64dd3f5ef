package app.ixlerex;

public abstract class SpringSpecs {
    /**
     * All three pass false; only the content and int argument differ.
     */
    public static final b0.a_2 fadeSpec = new b0.a_2(ButtonLabelContent.thirdButtonContent, false, 1911596184);
    public static final b0.a_2 scaleSpec = new b0.a_2(ListContent.listContent, false, -1641643375);
    public static final b0.a_2 slideSpec = new b0.a_2(ListContent.backContent, false, -781459324);
}
