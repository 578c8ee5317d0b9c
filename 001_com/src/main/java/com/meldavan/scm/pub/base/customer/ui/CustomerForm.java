/*
 * A Swing edit form for Customer records. A typed name is checked on the client against existing
 * companies and customers. That check either adopts a company's id, has the server add a class to
 * an existing customer, or disables the form. The country picker requires a city and is filtered
 * by it. An enabled customer locks all but a few fields, and saving can require countryid
 * depending on a subsystem parameter.
 */
package com.meldavan.scm.pub.base.customer.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.cache.EOTCacheOnClient;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.constant.LicenseClassType;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.awt.Point;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.JOptionPane;

import org.jb2011.swing9patch.toast.Toast;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CustomerForm extends EOTForm {

    private static final long serialVersionUID = 1L;

    public CustomerForm(Customer customer, String modelid) {
        super(customer, modelid);
        this.setId(modelid);

    }

    public String[] getFormSeparators() {
        return new String[]{"baseinfo", "otherinfo"};
    }

    @Override
    public Boolean isHideField(String field) {
        // quaperson is hidden only when the client systemType is "2" and shown otherwise,
        // overriding the base rule for this one field.
        if (field.equals("quaperson") && EOTCacheOnClient.systemType != null
                && EOTCacheOnClient.systemType.equals("2")) {
            return true;
        } else if (field.equals("quaperson")) {
            return false;
        } else {
            return super.isHideField(field);
        }

    }

    @Override
    public List<HighQuery> getPickerOtherWheres(String fieldName) {
        // The license class picker lists only classes whose datatype equals
        // LicenseClassType.CUSTOMER.
        if ("licenseClass.classopcode".equals(fieldName)) {
            List<HighQuery> querylist = new ArrayList<HighQuery>();
            HighQuery query = new HighQuery();
            query.setProperties("datatype");
            query.setValue1(LicenseClassType.CUSTOMER);
            query.setType("=");
            query.setSelect(true);
            query.setClassType(Long.class);
            querylist.add(query);
            return querylist;
        } else if ("country.countryopcode".equals(fieldName) && !ObjectHelper.isNULL(this.getPropertyValue("city.cityid"))) {
            //市有省市级联
            Long cityid = (Long) this.getPropertyValue("city.cityid");
            // With a city set, the country picker shows only rows with that cityid. Without a city
            // this branch is skipped, but canInvokePicker already blocks the picker.
            List<HighQuery> querylist = new ArrayList<HighQuery>();
            HighQuery query = new HighQuery();
            query.setProperties("cityid");
            query.setValue1(cityid);
            query.setType("=");
            query.setSelect(true);
            query.setClassType(Long.class);
            querylist.add(query);
            return querylist;
        } else {
            return super.getPickerOtherWheres(fieldName);
        }
    }

    @Override
    public boolean canInvokePicker(String fieldName) {
        if ("country.countryopcode".equals(fieldName)) {
            //市有省市级联
            Object cityid = getPropertyValue("city.cityid");
            if (ObjectHelper.isNULL(cityid)) {
                showMessage("提示", "请先选择城市！");
                return false;
            }
        }
        return super.canInvokePicker(fieldName);
    }

    @Override
    public void onValueChanged(String propertyName, Object value, Object oldValue) {
        // Every name change runs the duplicate check and regenerates customopcode and custompinyin
        // from the new value. The check's boolean result is ignored here; its effect comes through
        // the enabled state and customid.
        if (propertyName.equals("customname")) {

            String val = value.toString().trim();
            checkCustomerName(val);
            setFirstCodeToColumn(value, "customopcode");
            setFirstCodeToColumn(value, "custompinyin");

        } //城市
        else if (propertyName.equals("city.cityopcode")) {
            // Changing the city clears country and countryid, so a choice made under the old city
            // does not remain.
            resetProperty("country");
            resetProperty("countryid");
        }
        super.onValueChanged(propertyName, value, oldValue);
    }


    /**
     * Matches the name against pub_company and looks only at the first row. It returns false and
     * disables the form when the name already belongs to a customer, or to a company while editing
     * a saved record. Otherwise it settles customid, enables the form and returns true.
     */
    private boolean checkCustomerName(String val) {
        Long curcustomid = (Long) getPropertyValue("customid");
        // The (+) is Oracle outer-join syntax, so a company with no customer row still returns,
        // with a null customid.
        String sql = "select company.companyid,customer.customid from pub_company company, pub_customer customer where company.companyid = customer.customid(+) and company.companyname = :companyname ";
        Map<String, Object> nameParams = new HashMap<String, Object>();
        nameParams.put("companyname", val);
        List<Map<String, Object>> list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, nameParams, null);
        if (list != null && list.size() > 0 && !ObjectHelper.isNULL(list.get(0).get("customid"))) {

            Long customid = Long.valueOf(list.get(0).get("customid").toString());
            //判断是否已有该业务类型  已有则提示数据存在，不做操作，没有则引入
            sql = "select classid from pub_custom_class_dtl   where customid=:customid ";
            Map map = new HashMap();
            map.put("customid", customid);
            List<Map<String, Object>> listClient = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, map, null);
            if (listClient != null && listClient.size() > 0) {
                // Example: class rows 3 and 7 with entryid 7 means the customer already carries
                // this entry's class, so the form is only disabled. With entryid 5, addcustomclass
                // is sent with the customid before disabling.
                Long entryid = ErpClientUserManager.getEntry().getEntryid();
                List<Long> classidlist = new ArrayList<>();
                for (Map classidmap : listClient) {
                    Long classid = Long.valueOf(classidmap.get("classid").toString());
                    classidlist.add(classid);
                }
                if (classidlist.contains(entryid)) {
                    Toast.showTost(5000, "该客户已经存在，请查询数据！", new Point(-1, -1));
                    setEnabled(false);
                    return false;
                }
                //不包含则对其引用
                sendToServerSilent("addcustomclass", map);
                Toast.showTost(5000, "该客户已经存在，并引入了相应的客户分类，请查询数据！ID为【" + customid + "】", new Point(-1, -1));
                setEnabled(false);
                return false;
            }
            // A customer with no class rows at all just gets the notice and a disabled form.
            Toast.showTost(5000, "该客户已经存在，请查询数据！", new Point(-1, -1));
            setEnabled(false);
            return false;

        } else if (list != null && list.size() > 0) {
            //修改
            if (curcustomid != null && curcustomid > 0) {
                // The company exists but is not yet a customer. A saved record may not switch to
                // that company's id.
                Toast.showTost(5000, "不能修改客户ID，请新增一条记录", new Point(-1, -1));
                setEnabled(false);
                return false;
            } else {
                // A new record adopts the company's id as customid. The cast expects companyid to
                // arrive as BigDecimal.
                setPropertyValue("customid", ((BigDecimal) list.get(0).get("companyid")).longValue());
            }
        } else if (curcustomid != null && curcustomid > 0) {
            // No company has this name. The current customid is kept only if a pub_customer row
            // with it still exists.
            sql = "select customer.customid from  pub_customer customer \n" +
                    " where customer.customid = '" + curcustomid + "' ";
            list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, null, null);
            if (list == null || list.size() <= 0) {
                resetProperty("customid");
            }

        } else {
            resetProperty("customid");
        }

        // Any path reaching here re-enables the form, undoing a disable left by an earlier name.
        setEnabled(true);
        return true;

    }


    @Override
    protected String getReadOnlyPropertyNames() {
        Customer customerDef = (Customer) getTmpFormObject();
        Long usestatus = customerDef.getUsestatus();

        // && binds tighter than ||, so fields lock when usestatus is 1, or whenever isWfEditable
        // rejects the record.
        if (usestatus != null && usestatus.equals(1L) || !isWfEditable(customerDef)) {
            //get all fields
            StringBuffer fields = new StringBuffer();
            Vector<String> defaultEditProperyNames = getDefaultEditProperyNames();
            Iterator iterator = defaultEditProperyNames.iterator();
            String field;
            while (iterator.hasNext()) {
                field = (String) iterator.next();
                // These five stay editable. The same names, except memo, are added by
                // getCanModifiedWhenReadOnlyFields.
                if (!field.equals("memo")
                        && !field.equals("taxnumber")
                        && !field.equals("customlevel")
                        && !field.equals("city.cityopcode")
                        && !field.equals("country.countryopcode")

                ) {
                    fields.append(",");
                    fields.append(field);
                }
            }
            // Each kept name is prefixed with a comma, and substring(1) drops the first one. For
            // example, customname, memo, phone gives ",customname,phone", then "customname,phone".
            return fields.toString().substring(1);
        } else {
            return "";
        }
    }

    @Override
    protected Vector<String> getCanModifiedWhenReadOnlyFields() {
        Vector<String> v = super.getCanModifiedWhenReadOnlyFields();
        v.add("taxnumber");
        v.add("customlevel");
        //城市，省份
        v.add("city.cityopcode");
        v.add("country.countryopcode");

        return v;
    }

    @Override
    public boolean checkValue(String fieldName, Object newValue, Object oldValue) {
        // A non-null customname never reaches the base check; a null one does.
        if (fieldName.equals("customname")) {
            String customname = (String) newValue;
            if (customname != null) {
                if (isContainCHSPunctuation(customname)) {
                    // The default dialog offers Yes, No and Cancel. Yes equals OK_OPTION and
                    // rejects the value so it can be corrected. No, Cancel or closing the dialog
                    // accepts it.
                    int showConfirmDialog = JOptionPane.showConfirmDialog(null, "存在中文标,继续操作点击取消,更正点击是");
                    if (showConfirmDialog == JOptionPane.OK_OPTION) {
                        return false;
                    }
                    return true;
                }
                return true;
            }
        }
        return super.checkValue(fieldName, newValue, oldValue);
    }

    private Logger logger = LoggerFactory.getLogger(CustomerForm.class);


    @Override
    public boolean onCheck() {
        Long entryid = ErpClientUserManager.getEntry().getEntryid();
        Customer customer = (Customer) this.getTmpFormObject();
        customer.getCustomid();
        //追溯系统的接口启用
        try {
            // When the entry's startZsInterface parameter is "1", countryid must be set. Any other
            // value, or none, skips the rule.
            String startZsInterface = getSubSysParam(entryid, "startZsInterface");
            if (startZsInterface != null && startZsInterface.equals("1")) {
                //开启追溯接口
                Long countryid = (Long) getPropertyValue("countryid");
                if (countryid == null) {
                    showMessage("提示", "启用追溯接口，省市县必填");
                    return false;
                }

            }

        } catch (Exception e) {
            // A failure reading the parameter is only printed. The rule is skipped and the base
            // onCheck still decides.
            e.printStackTrace();
        }


        return super.onCheck();
    }

}
