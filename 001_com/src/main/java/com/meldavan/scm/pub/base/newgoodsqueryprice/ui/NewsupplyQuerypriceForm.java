/*
 * Edits one supplier price-quote record. When the supplier name changes, the supplier id is
 * cleared and companies whose names contain the typed text are looked up. If any match, a company
 * picker limited to the same pattern opens, and the first picked company's id, name and code are
 * written back. The transit time limit is reset unless its text is all digits or underscores. On
 * the factory-code picker, an extra command saves a new factory through the server and makes it
 * the picker's only result row.
 */
package com.meldavan.scm.pub.base.newgoodsqueryprice.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.gui.baseui.EOTEntityRelation;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.PropertyesDialog;
import com.meldavan.platform.gui.baseui.picker.Picker;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.company.domain.Company;
import com.meldavan.scm.pub.base.factory.domain.Factory;
import com.meldavan.scm.pub.base.factory.ui.FactoryForm;
import com.meldavan.scm.pub.base.factory.ui.FactoryTableForm;
import com.meldavan.scm.pub.base.factory.ui.FactoryView;
import com.meldavan.scm.pub.base.newgoodsqueryprice.domain.NewsupplyQueryprice;
import com.meldavan.scm.pub.picker.CompanyPicker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.tree.DefaultMutableTreeNode;

import org.springframework.richclient.command.ActionCommand;

public class NewsupplyQuerypriceForm extends EOTForm {

    private static final long serialVersionUID = 1L;

    public NewsupplyQuerypriceForm(NewsupplyQueryprice newsupplyQueryprice,
            String modelid) {
        super(newsupplyQueryprice, modelid);
        // The model id is used as the form id as well, so both lookups share one key.
        setId(modelid);
    }

    /**
     * Two fixed separator keys, returned in this order, with the labels kept as inline comments.
     */
    public String[] getFormSeparators() {
        return new String[] {
                /*基础信息*/"baseinfo",
                /*其他*/"otherinfo"
        };
    }

    /**
     * Only supplyname and transtimelimit get special handling here. Every other property goes
     * straight to the base handler. A null supplyname or a null transtimelimit returns early, so
     * the base class never sees that change.
     */
    public void onValueChanged(String propertyName, Object value, Object oldValue) {

        if (propertyName.equals("supplyname")) {
            // The id is reset before anything else so that an id from an earlier company never
            // stays paired with newly typed text.
            resetProperty("supplyid");
            setFirstCodeToColumn(value, "supplyopcode");
            if (value == null) {
                setPropertyValueSilent("supplyid", null);
                return;
            } else {
                // escape single quotes before placing the name into SQL literals
                String name = value.toString().replace("'", "''");
                String sql = "select * from pub_company where companyname like  '%"+name+"%'";
                // This query only checks whether any company name contains the text. With no rows
                // (or a null result) the picker is skipped, and supplyid stays reset.
                List supplylsit = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, null, null);
                if (supplylsit != null && supplylsit.size() > 0) {
                    CompanyPicker picker = new CompanyPicker();
                    List<HighQuery> querylist = new ArrayList();
                    // The same contains-pattern, correlated on companyid, limits the picker's own
                    // rows to the companies the check above found.
                    String wheres = "exists(select d.companyid from pub_company d  where d.companyname like '%"+name+"%'  and d.companyid={alias}.companyid )";
                    HighQuery query = new HighQuery();
                    // The condition is passed as raw WHERE text through a HighQuery whose property
                    // is the special key sql_wheres.
                    query.setProperties("sql_wheres");
                    query.setValue1(wheres);
                    query.setType("=");
                    query.setClassType(Object.class);
                    query.setSelect(true);
                    querylist.add(query);
                    picker.appendExtraWheres(querylist);
                    picker.setAutoSelect(true);
                    picker.showView();                
                    // Only the first result is used. If nothing is picked, the fields keep the
                    // state left by the reset above.
                    List list = picker.getReultList();
                    if (list.size() > 0) {
                        Company company = (Company) list.get(0);
                        // All three fields are written with the silent setter, including
                        // supplyname, which is the very property this handler is reacting to.
                        setPropertyValueSilent("supplyid", company.getCompanyid());
                        setPropertyValueSilent("supplyname", company.getCompanyname());
                        setPropertyValueSilent("supplyopcode", company.getCompanyopcode());
                        setFirstCodeToColumn(company.getCompanyname(), "supplyopcode");
                    }
                }
            }           
        } else if (propertyName.equals("transtimelimit")) {
        	if(value == null) return;
            String s = value.toString();
            // For example, "12" and "3_5" pass, while "1.5" and "" fail and reset the field.
            boolean flag = isNumber(s);
            if(!flag){
                resetProperty("transtimelimit");
            }
        }
        super.onValueChanged(propertyName, value, oldValue);
    }


    // true when the string consists only of digits or underscores
    public static boolean isNumber(String s) {
        boolean result = true;
        // The pattern needs at least one character, so an empty string gives false. The argument
        // must be non-null, because matches is called on it directly.
        if(!s.matches("^[0-9_]+$")){
        	result = false;
        }
        return result;
    }

    public boolean getInitFlag() {
        // A constant false, whatever the form's state.
        return false;
    }


    /**
     * Extra commands are returned only for the factory.factoryopcode property path. Any other path
     * gets null.
     */
    @Override
    public ActionCommand[] getPickerOtherActionCommands(String propertyPath,
            Picker picker) {


        if (propertyPath.equals("factory.factoryopcode")) {

            ActionCommand newFactory = new ActionCommand("newFactory") {
                @Override
                protected void doExecuteCommand() {
                	// The table form starts from an empty data store and has beforeNew called on
                	// it. It then serves as the dialog's owner and as its property-change
                	// listener.
                	FactoryTableForm othertableForm = new FactoryTableForm(new EOTDataStore(),
                            new FactoryView().getModelId());

                    othertableForm.beforeNew();

                    final FactoryForm otherForm = new FactoryForm(new Factory(),
                    		new FactoryView().getModelId());
                    EOTDataStore dataStore = new EOTDataStore();

                    PropertyesDialog dialog = new PropertyesDialog(
                            othertableForm,
                            othertableForm.getId(),
                            dataStore,
                            otherForm,
                            null,
                            null) {
                        @Override
                        protected boolean onFinish() {
                            EOTEntity entity = otherForm.getTmpFormObject();
                            boolean canFinish = otherForm.canFinish();
                            if (!canFinish) {
                                return false;
                            }

                            boolean onCheck = otherForm.onCheck();
                            if (!onCheck) {
                                return false;
                            }

                            // The relation, carrying flag 1 and a factoryid-to-factoryid mapping,
                            // becomes the root of a one-child tree whose child holds the new
                            // factory entity.
                            EOTEntityRelation relation = new EOTEntityRelation();
                            relation.getParamMap().put("flag", "1");
                            relation.getRelationMap().put("factoryid", "factoryid");
                            DefaultMutableTreeNode root = new DefaultMutableTreeNode(relation);
                            DefaultMutableTreeNode node = new DefaultMutableTreeNode();
                            node.setUserObject(entity);
                            root.add(node);
                            Courier courier = new Courier();
                            courier.addObject("root", root);
                            Map addParams = new HashMap();
                            // The request carries the tree under "root" and an empty map under
                            // "roleOpParams".
                            courier.addObject("roleOpParams", addParams);
                            EOTReqHelper req = new EOTReqHelper();
                            Courier respCourier = req.sendRequest(courier, "eotserver", "factory_save");

                            Map<String, Object> paramMap = respCourier.getParamMap();

                            // Both branches read the returned "root" and take its first child's
                            // user object as the saved factory. The only difference is that a
                            // non-null message is shown first.
                            String message = (String) paramMap.get("message");
                            if (message != null) {
                                message = (String) paramMap.get("message");
                                if (message != null) {
                                    NewsupplyQuerypriceForm.this.showMessage("提示", message);
                                }
                                root = (DefaultMutableTreeNode) paramMap.get("root");
                                root.getUserObject();
                                DefaultMutableTreeNode childAt = ((DefaultMutableTreeNode) root.getChildAt(0));
                                // Clearing the list before adding leaves the saved factory as the
                                // sole row in the picker's results.
                                picker.getView().getResultTable().getFinalEventList().clear();
                                picker.getView().getResultTable().getFinalEventList().add((Object) childAt.getUserObject());
                                
                                return true;
                            } else {
                                root = (DefaultMutableTreeNode) paramMap.get("root");
                                root.getUserObject();
                                DefaultMutableTreeNode childAt = ((DefaultMutableTreeNode) root.getChildAt(0));
                                picker.getView().getResultTable().getFinalEventList().clear();
                                picker.getView().getResultTable().getFinalEventList().add((Object) childAt.getUserObject());
                                
                                return true;
                            }

                        }
                    };
                    dialog.addPropertyChangeListener(othertableForm);
                    dialog.showDialog();

                }
            };
            ActionCommand[] retvar = {newFactory};
            return retvar;
        }
        return null;
    }
}
