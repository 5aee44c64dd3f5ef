// Stand-in for the Huawei ad-choices action holding its choices view.
package app.choices;

public class TaskAction {
    public Object choicesView;
}
