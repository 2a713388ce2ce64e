/*
 * Indexes every node with a non-empty id found under the controller's content pane, then wires
 * labels to their fields and dialog buttons to actions. Ids act as the contract: a label "xLabel"
 * is paired with the node "xField", and only gOKButton and gCancelButton are bound, to confirm and
 * cancel.
 */
package ru.dorrara.fxgem.ui.controller.node;

import javafx.scene.Node;

import ru.dorrara.fx.form.controls.IJInvControl;
import ru.dorrara.fx.form.controls.JInvButton;
import ru.dorrara.fx.form.controls.JInvLabel;
import ru.dorrara.fxgem.ui.GemControls;
import ru.dorrara.fxgem.ui.controller.GemController;
import ru.dorrara.fxgem.ui.controller.action.GemAction;

/**
 * Адаптер для контрллера
 */
public class GemControllerNodeAdapter implements GemNodeAdapter {

    private final GemController gController;
    private final GemNodes<Node> gNodes;

    public GemControllerNodeAdapter(GemController pController) {
        this.gController = pController;
        this.gNodes = new GemNodes<>();
    }

    public GemController getController() {
        return gController;
    }

    public GemNodes<Node> getNodes() {
        return gNodes;
    }

    public IJInvControl getFieldByNode(Node pNode, String pType) {
        // Cuts the id at the first occurrence of pType and appends "Field": "gNameLabel" with
        // "Label" gives "gNameField". Returns null when no such node exists; an id that lacks
        // pType makes substring throw.
        return (IJInvControl) getNodes().get(pNode.getId().substring(0, pNode.getId().indexOf(pType)) + "Field");
    }

    /**
     * Инициализация контролов в контроллере по ID
     */
    @Override
    public void initNodes() {

        //  Заполнение готовых контролов
        for (Node lNode : GemControls.getParentChilds(getController().getContentPane())) {
            if (lNode.getId() != null && !lNode.getId().isEmpty()) {
                getNodes().put(lNode.getId(), lNode);
            }
        }

        //  Инициализация заполенных контролов по ID
        for (String lID : getNodes().keySet()) {
            try {
                Node lNode = getNodes().get(lID);
                if (lNode instanceof JInvLabel) {
                    getFieldByNode(lNode, "Label").setLabel((JInvLabel) lNode);
                } else if (lNode instanceof JInvButton) {
                    JInvButton lButton = (JInvButton) lNode;
                    if (lNode.getId().equals("gOKButton")) {
                        getController().initDialogButton(lButton, GemAction.ACTION_CONFIRM);
                    } else if (lNode.getId().equals("gCancelButton")) {
                        getController().initDialogButton(lButton, GemAction.ACTION_CANCEL);
                    }
                }
            } catch (NullPointerException lException) {
                throw new NullPointerException("NullPointerException (Node ID = " + lID + ")");
            }
        }
    }
}
