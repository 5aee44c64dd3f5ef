package app.ixlerex;

public abstract class TransitionSpecs {
    /**
     * Both specs pass false; only the content and int argument differ.
     */
    public static final b0.a_2 enterSpec = new b0.a_2(ButtonLabelContent.firstButtonContent, false, 819128513);
    public static final b0.a_2 exitSpec = new b0.a_2(ButtonLabelContent.secondButtonContent, false, -1307644182);
}
