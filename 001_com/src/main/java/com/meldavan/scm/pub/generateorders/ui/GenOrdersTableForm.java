/*
 * Drives the order-generation list: a table of GenOrders rows with four extra commands that either
 * call server operations or fill the table from an Excel file. Command ids registered in
 * registerCommands are routed by doExecuteCommand to checkData, importOrder, genSaOrder and
 * genSuOrder, and every id then also reaches the base class. The server is reached through Courier
 * requests to "eotserver" (genOrders_checkData, genOrders_saveJson) or through sendToServer. Excel
 * import reuses a column-to-property mapping saved per entity class and employee, asking for one
 * in a dialog only when none exists. Edit and delete are refused when the selected row has
 * usestatus 2 or 3.
 */
package com.meldavan.scm.pub.generateorders.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.base.EOTRoleOpParam;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.baseui.picker.ExcelSetUpWidget;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.trans.util.ExcelInputHelper;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.excelinfo.ExcelInfo;
import com.meldavan.scm.pub.base.excelinfo.ExcelJson;
import com.meldavan.scm.pub.generateorders.domain.GenOrders;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JFileChooser;
import javax.swing.JTable;

import org.springframework.beans.BeanWrapperImpl;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;
import org.springframework.richclient.dialog.TitledWidgetApplicationDialog;

/**
 * 窗口的 table
 */
public class GenOrdersTableForm extends EOTTableForm implements ApplicationListener {

    public GenOrdersTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
        super(parentFormModel, property, formId);
    }

    /**
     * Used by GenOrdersView with a fresh, empty data store; imported rows are later added to that
     * store.
     */
    public GenOrdersTableForm(EOTDataStore dataStore, String formId) {
        super(dataStore, formId);
    }


    /**
     * Every displayed column can be filtered on, because the filter list is the full column
     * property list.
     */
    public String[] getFilterCols() {
        return getColumnPropertyNames();
    }

    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList filteredParentCollection) {
        return null;
    }

    protected List registerLocalCommands() {
        List l = super.registerLocalCommands();
        return l;

    }

    /**
     * 打开新增对话框之前的实体
     */
    public EOTEntity beforeNew() {
        // Template for a new row: usage status starts as initial and platform status as new, so
        // the add dialog opens with these values preset.
        GenOrders generateOrders = new GenOrders();
        generateOrders.setUsestatus(EOTConstant.USESTATUS_INITIAL);
        generateOrders.setEotstatus(EOTConstant.EOTSTATUS_NEW);
        return (EOTEntity) generateOrders;
    }


    public EOTForm getPropertyForm() {

        // A new blank form on every call; importOrder uses its form object only for its class,
        // both to instantiate imported rows and to key the saved Excel mapping.
        return new GenOrdersForm(new GenOrders(), "genOrders");
    }

    public boolean isMybatisQuery() {
        return true;
    }

    /**
     * 注册命令
     */

    protected void registerCommands() {
        // Each id registered here arrives in doExecuteCommand; the base commands are registered
        // after these four.
        addCommand("importOrder");// 导入订单
        addCommand("checkData");
        addCommand("genSuOrder");
        addCommand("genSaOrder");
        super.registerCommands();
    }


    public void doExecuteCommand(String commandId) {
        // The checks are separate ifs and none returns, so after a custom command runs its id
        // still goes on to the base handler below.
        if ("checkData".equals(commandId)) {
            checkData();
        }
        if ("importOrder".equals(commandId))// 点击处理命令
        {
            importOrder();
        }
        if ("genSaOrder".equals(commandId)) {
            genSaOrder(commandId);
        }
        if ("genSuOrder".equals(commandId)) {
            genSuOrder(commandId);
        }

        super.doExecuteCommand(commandId);


    }

    public void genSuOrder(String commandId) {
        List genOrdersList = this.getSelectDataList();
        // Role operation parameter declared in registRoleOpParams; it must be set in the user's
        // authorization before this command can run.
        String storageid = this.getRoleOpParams("def_storageid");
        // Selection is checked before the storage id, so with nothing selected the user sees only
        // the selection prompt.
        if (ObjectHelper.isNULL(genOrdersList)) {
            showMessage("提示", "请选择您要操作的单据！");
        } else if (ObjectHelper.isNULL(storageid)) {
            showMessage("提示", "请先到授权中设置默认保管账ID！");
        } else {
            Map reqParamMap = new HashMap();
            reqParamMap.put("storageid", storageid);
            sendToServer(commandId, reqParamMap);
        }
    }



    public void checkData() {
        List<GenOrders> genOrdersList = this.getSelectDataList();

        if (ObjectHelper.isNULL(genOrdersList)) {
            showMessage("提示", "请选择您要操作的单据！");
        } else {
            List list = new ArrayList();
            Courier reqCourier = new Courier();
            reqCourier.addObject("genOrdersList", genOrdersList);
            EOTReqHelper reqHelper = new EOTReqHelper();
            // Synchronous round trip: the selected rows go to genOrders_checkData, and the reply
            // carries orderidList, the order ids that, per the messages below, still lack a code
            // mapping.
            Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver", "genOrders_checkData");
            Map<String, Object> paramMap = respCourier.getParamMap();
            list = (List) paramMap.get("orderidList");
            // A missing list and an empty list both mean every selected order is already mapped.
            if (list == null || list.size() == 0) {
                showMessage("提示", "数据均已完成对码！");
            } else {
                // The id filter is appended to the table's standing conditions, so the reload
                // keeps them and narrows the rows to the returned ids; ids A1 and B2 give orderid
                // in (A1, B2).
                List<HighQuery> querylist = super.appendExtraWheres();
                HighQuery query = new HighQuery();

                query.setProperties("orderid");
                query.setValue1(list);// 订单编号
                query.setType("in");
                query.setSelect(true);
                query.setClassType(String.class);
                querylist.add(query);
                // The table is reloaded before the prompt, so the user edits exactly the orders
                // the server listed.
                doQuery(querylist);
                showMessage("提示", "当前单据还未维护对码记录，请编辑维护！");
            }

            return;
        }

    }


    /**
     * Only a selection is required; unlike genSuOrder no storage id or parameter map is sent.
     */
    public void genSaOrder(String commandId) {
        List genOrdersList = this.getSelectDataList();
        if (ObjectHelper.isNULL(genOrdersList)) {
            showMessage("提示", "请选择您要操作的单据！");
        } else {
            sendToServer("genSaOrder");
        }

    }


    private void importOrder() {
        // One file is asked for; cancelling leaves file null and ends the import with no message.
        JFileChooser dlg = new JFileChooser();
        dlg.setDialogTitle("Open JPEG file");
        dlg.setFileSelectionMode(JFileChooser.FILES_ONLY);
        int result = dlg.showOpenDialog(getControl());
        File file = null;
        if (result == JFileChooser.APPROVE_OPTION) {
            file = dlg.getSelectedFile();
        }

        if (file == null) {
            return;
        }


        try {
            Map map = new HashMap();
            // The extension picks the reader; any other extension stops with a format error before
            // the server is contacted. The sheet content read here only feeds the mapping dialog.
            String filename = ExcelInputHelper.getExtensionName(file.getName());
            if (filename.equals("xlsx")) {
                map = ExcelInputHelper.readXlsx(file);
            } else if (filename.equals("xls")) {
                map = ExcelInputHelper.readXls(file);
            } else {
                showMessage("提示", "格式错误");
                return;
            }


            // The saved mapping is looked up by entity class name and current employee id, so each
            // employee keeps one mapping per entity type; when several match, the first returned
            // wins.
            String jsonclassname = getPropertyForm().getFormObject().getClass().getName();
            Long inputmanid = ErpClientUserManager.getEmployee().getEmployeeId();
            String hql = "From  ExcelJson as  j where j.classname=:classname and j.inputmanid=:inputmanid";
            Map params = new HashMap<>();
            params.put("inputmanid", inputmanid);
            params.put("classname", jsonclassname);
            List list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, ExcelJson.class);
            if (list != null && list.size() > 0) {
                ExcelJson excelJson = (ExcelJson) list.get(0);
                String content = excelJson.getContent();
                ObjectMapper mapper = new ObjectMapper();
                // The stored JSON maps each Excel column name to a map holding propertyName, the
                // bean property that column fills, as written by the dialog path below.
                Map readmap = mapper.readValue(content, Map.class);

                int rownum = ExcelInputHelper.getExcelRownum(file);
                // Rows are read by index k from 1 up to and including the count from
                // getExcelRownum, so index 0 never becomes an entity; each other row becomes one
                // new instance.
                for (int k = 1; k <= rownum; k++) {
                    Class entityClass = getPropertyForm().getFormObject().getClass();
                    EOTEntity newInstance = (EOTEntity) entityClass.newInstance();
                    BeanWrapperImpl beanimp = new BeanWrapperImpl(newInstance);
                    Set<String> key = readmap.keySet();
                    Iterator<String> iter = key.iterator();
                    while (iter.hasNext()) {

                        String mappername = iter.next();
                        Map maps = (Map) readmap.get(mappername);
                        String propertyName = (String) maps.get("propertyName");
                        // The column position is looked up by name for every cell, and a blank
                        // cell leaves its property at the default.
                        int num = ExcelInputHelper.getExcelcoloumNum(file, mappername);
                        String value = ExcelInputHelper.getExcelValue(k, num, file);
                        if (ObjectHelper.isNULL(value)) {
                            continue;
                        }
                        Class type = beanimp.getPropertyType(propertyName);

                        // Conversion follows the bean property type: "12.50" becomes BigDecimal
                        // 12.50, Long uses Long.parseLong, dates must match yyyy/MM/dd, and
                        // properties of any other type stay unset. A value that fails to parse
                        // jumps to the catch below and stops the import, but rows already added
                        // stay in the table.
                        if (type == Long.class) {
                            beanimp.setPropertyValue(propertyName, Long.parseLong(value));
                        } else if (type == String.class) {
                            beanimp.setPropertyValue(propertyName, value);
                        } else if (type == BigDecimal.class) {
                            beanimp.setPropertyValue(propertyName, new BigDecimal(value));
                        } else if (type == Date.class) {
                            // 解析value
                            SimpleDateFormat sf = new SimpleDateFormat("yyyy/MM/dd");
                            Date date = sf.parse(value);
                            beanimp.setPropertyValue(propertyName, date);
                        }

                    }
                    // Each row is added to the data store and then passed to handleNewObject, one
                    // row at a time.
                    this.getDataStore().add(newInstance);
                    this.handleNewObject(newInstance);
                }


                // With a saved mapping the import ends here, so the mapping dialog appears only
                // when none was found.
                return;
            }


            EOTForm form = this.getPropertyForm();

            // First-time path: the dialog shows the sheet data read above beside the entity's
            // fields so the user can pair columns with properties.
            ExcelSetUpWidget widget = new ExcelSetUpWidget(form, this, map, null);
            TitledWidgetApplicationDialog dialog = new TitledWidgetApplicationDialog(widget, 1);
            dialog.setTitle("设置导入Excel对应关系");
            dialog.showDialog();

            // False means the user did not confirm, and nothing is saved or imported.
            Boolean isresult = (Boolean) dialog.getResult();
            if (!isresult) {
                return;
            }
            List domainFields = ExcelInputHelper.getDomainFields(getPropertyForm().getFormObject().getClass());
            ExcelSetUpWidget widgets = (ExcelSetUpWidget) dialog.getWidget();
            JTable targetTable = widgets.getTargetTable();

            Map keymap = new HashMap();
            // The target table is read one row per domain field: column 0 is the display name,
            // column 1 the property name, column 2 the chosen Excel column; fields with no column
            // chosen are skipped.
            for (int i = 0; i < domainFields.size(); i++) {
                Object mapperName = targetTable.getModel().getValueAt(i, 2);
                if (mapperName == null || mapperName.equals("")) {
                    continue;
                }
                Object property_CN_Name = targetTable.getModel().getValueAt(i, 0);
                Object propertyName = targetTable.getModel().getValueAt(i, 1);
                ExcelInfo info = new ExcelInfo();
                info.setMapperName(mapperName.toString());
                info.setPropertyName(propertyName.toString());
                info.setProperty_CN_Name(property_CN_Name.toString());
                // Keyed by Excel column name, so if two fields pick the same column the later
                // field replaces the earlier one.
                keymap.put(mapperName.toString(), info);
            }
            String classname = getPropertyForm().getFormObject().getClass().getName();
            ObjectMapper mapper = new ObjectMapper();
            String content = mapper.writeValueAsString(keymap);
            ExcelJson excelJson = new ExcelJson();
            excelJson.setContent(content);
            excelJson.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
            excelJson.setCredate(EOTServerHelper.getServerSysDate());
            excelJson.setClassname(classname);
            Courier reqCourier = new Courier();
            reqCourier.addObject("excelJson", excelJson);
            EOTReqHelper reqHelper = new EOTReqHelper();
            // The mapping is saved on the server first, and the copy it returns as newexcelJson
            // drives the import, so a failed save imports nothing.
            Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver", "genOrders_saveJson");
            Map<String, Object> paramMap = respCourier.getParamMap();
            if (paramMap == null) {
                return;
            }
            excelJson = (ExcelJson) paramMap.get("newexcelJson");
            if (excelJson != null) {


                String content1 = excelJson.getContent();
                ObjectMapper mapper1 = new ObjectMapper();
                Map readmap = mapper1.readValue(content1, Map.class);

                int rownum = ExcelInputHelper.getExcelRownum(file);
                // Same row-to-entity mapping as in the saved-mapping path, here using the
                // just-saved content.
                for (int k = 1; k <= rownum; k++) {
                    Class entityClass = getPropertyForm().getFormObject().getClass();
                    EOTEntity newInstance = (EOTEntity) entityClass.newInstance();
                    BeanWrapperImpl beanimp = new BeanWrapperImpl(newInstance);
                    Set<String> key = readmap.keySet();
                    Iterator<String> iter = key.iterator();
                    while (iter.hasNext()) {

                        String mappername = iter.next();
                        Map maps = (Map) readmap.get(mappername);
                        String propertyName = (String) maps.get("propertyName");
                        int num = ExcelInputHelper.getExcelcoloumNum(file, mappername);
                        String value = ExcelInputHelper.getExcelValue(k, num, file);
                        if (ObjectHelper.isNULL(value)) {
                            continue;
                        }
                        Class type = beanimp.getPropertyType(propertyName);

                        if (type == Long.class) {
                            beanimp.setPropertyValue(propertyName, Long.parseLong(value));
                        } else if (type == String.class) {
                            beanimp.setPropertyValue(propertyName, value);
                        } else if (type == BigDecimal.class) {
                            beanimp.setPropertyValue(propertyName, new BigDecimal(value));
                        } else if (type == Date.class) {
                            // 解析value
                            SimpleDateFormat sf = new SimpleDateFormat("yyyy/MM/dd");
                            Date date = sf.parse(value);
                            beanimp.setPropertyValue(propertyName, date);
                        }

                    }
                    this.getDataStore().add(newInstance);
                    this.handleNewObject(newInstance);
                }


            } else {
                showMessage("提示", "保存对应关系失败");
                return;
            }
        } catch (Exception e) {
            // Platform exceptions show their own message; anything else, including parse and
            // reflection errors, prints a stack trace and shows a generic import failure.
            if (e instanceof EOTException) {
                showMessage("提示", e.getMessage());
            } else {
                e.printStackTrace();
                showMessage("提示", "导入订单失败");
            }
        }
    }

    public List<HighQuery> appendExtraWheres() {
        List<HighQuery> querylist = super.appendExtraWheres();
        return querylist;
    }


    public boolean canModify() {
        GenOrders genOrders = (GenOrders) this.getSelectData();
        // A null usage status counts as 0 and allows editing; statuses 2 and 3 refuse it, so
        // status 3 returns false without asking the base class.
        Long userstate = genOrders.getUsestatus() == null ? 0L : genOrders.getUsestatus().longValue();
        if (!userstate.equals(2L) && !userstate.equals(3L)) {
            return super.canModify();
        }
        return false;
    }

    public boolean canDelete() {
        GenOrders genOrders = (GenOrders) this.getSelectData();
        Long userstate = genOrders.getUsestatus() == null ? 0L : genOrders.getUsestatus().longValue();
        // Statuses 2 and 3 block deletion with a message saying a purchase or sales order was
        // already generated; any other status, null included, returns the base class's modify
        // check.
        if (!userstate.equals(2L) && !userstate.equals(3L)) {
            return super.canModify();
        } else {
            showMessage("提示", "已经生成采购订单或者销售订单，不能删除");
            return false;
        }


    }

    public void registRoleOpParams() {
        // Declares def_storageid with empty defaults; genSuOrder reads it back through
        // getRoleOpParams and refuses to run while it is unset.
        this.addRoleOpParam(new EOTRoleOpParam("def_storageid", "", "", "默认保管账"));
    }

}
