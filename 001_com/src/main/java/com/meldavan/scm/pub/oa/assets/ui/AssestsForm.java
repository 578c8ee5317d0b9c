/*
 * Edit form for a single asset, split into the sections baseinfo and otherinfo. Editing assetsname
 * refills assetsopcode from the name through setFirstCodeToColumn. The picker for the detail-type
 * code astypeDtl.asdtlopcode depends on a main type being chosen. canInvokePicker blocks that
 * picker with a message when astype.astypename is empty. getPickerOtherWheres narrows its rows to
 * the chosen astypeid.
 */
package com.meldavan.scm.pub.oa.assets.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.oa.assets.domain.Assests;

import java.util.List;

public class AssestsForm extends EOTForm { // 代表了一个表单，用于输入和编辑物品的信息 继承了EOTForm

    private static final long serialVersionUID = 1L; // 用于序列化和反序列化对象时验证类的版本一致性

    public AssestsForm(Assests assests, String modelid) { // 表示这是一个构造方法，用于初始化类的实例。
            super(assests, modelid);
            setId(modelid);
    }
    /**
     * Section keys used to split the form fields.
     */
    public String[] getFormSeparators() {
            return new String[] { "baseinfo", "otherinfo" };
    }
    @Override
	public void onValueChanged(String propertyName, Object value,
			Object oldValue) { // 当表单中的属性值改变时调用的方法。 传递了属性名称 属性值和属性旧值作为参数。
		if (propertyName.equals("assetsname")) { // 方法检查属性名称是否为"assetsname"
			String assetsname = (String) getPropertyValue("assetsname");//获取名为"assetsname"的属性的值
			//根据名称设置"assetsopcode"字段
			setFirstCodeToColumn(assetsname, "assetsopcode");
		}
		// Base handling still runs for every property, including assetsname, after the code field
		// has been filled.
		super.onValueChanged(propertyName, value, oldValue);
	}

    @Override
    public List<HighQuery> getPickerOtherWheres(String fieldName) { // 附加的查询条件。它接受一个字段名作为参数。方法检查字段名是否为"astypeDtl.asdtlopcode"。
            List<HighQuery> querylist = super.getPickerOtherWheres(fieldName); // 获取基类中定义的其他查询条件，并将其存储在名为querylist的列表中
                    if ("astypeDtl.asdtlopcode".equals(fieldName)) {
                            // With no main type chosen, a message is shown and the base conditions
                            // are returned without the astypeid filter.
                            if (getPropertyValue("astype.astypename") == null) {
                                    showMessage("提示", "请先选择总分类");
                            } else {
                                    // The cast expects astypeid to hold a Long.
                                    Long astypeid = (Long) getPropertyValue("astypeid"); // astypeid属性的值，并将其存储在名为astypeid的变量中
                                    HighQuery h = HighQuery.createHighQuery("astypeid", astypeid); // 按所选总分类过滤
                                    querylist.add(h);
                            }
                    }

            return querylist;
    }
    @Override
    public boolean canInvokePicker(String fieldName) { // 判断是否可以调用选取器。接受一个字段名作为参数。
            // Uses the same emptiness test as getPickerOtherWheres, but here it also stops the
            // picker by returning false.
            if ("astypeDtl.asdtlopcode".equals(fieldName)) {
                    Object agentidObj = getPropertyValue("astype.astypename");
                    if (agentidObj == null) {
                            showMessage("提示", "请先选择总分类！");
                            return false;
                    }
            }

            return super.canInvokePicker(fieldName);
    }


}
