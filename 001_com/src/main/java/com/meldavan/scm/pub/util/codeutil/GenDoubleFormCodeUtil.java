/*
 * Generates source files for a header/detail pair of database tables, driven by a Swing dialog.
 * The user enters class names, table names, join columns and an output package. Pressing the
 * button reads both tables' primary-key and column metadata from the Oracle data dictionary into
 * shared DBColumn fields, then writes files under ZXGenCode: JPA entities, query and search
 * entities, Hibernate DAOs, Spring services, server actions, rich-client forms and views, and a
 * property file of configuration snippets. The generators must run in the order the button handler
 * uses, because genDomain sets the entity class names the later generators import, and genDomain
 * and genMessage repoint the shared pkCol and cols fields.
 */
package com.meldavan.scm.pub.util.codeutil;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.HeadlessException;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Acts as its own action and focus listener, so all user input arrives through actionPerformed and
 * focusLost and is read straight from the text fields when generation starts.
 */
public class GenDoubleFormCodeUtil extends JDialog implements ActionListener, FocusListener {

	private static final long serialVersionUID = 1L;

	/**
	 * Root package for derived output package names; the constructor and both listeners prefix it
	 * to the package field.
	 */
	private String basePackage;

	/**
	 * Input fields are read only when events fire, so text typed after a listener has filled a
	 * field replaces the derived value.
	 */
	private JTextField textDocClassname;
	private JTextField textDtlClassname;
	private JTextField textDocTablename;
	private JTextField textDtlTablename;
	private JTextField textDocRelativeColName;
	private JTextField textDtlRelativeColName;
	private JTextField textPackname;

	private JTextField textOpname;

	/**
	 * Holds a fully qualified domain class name; when it is non-empty, genDomain, genQueryDomain
	 * and genSearchDomain return before writing anything.
	 */
	private JTextField textExistClassWholeName;

	/**
	 * Set by every genDomain call, even one that returns early, and read by the form, view, DAO
	 * and service generators to emit imports; genDomain must run first.
	 */
	private String docDomainWholeName;
	private String dtlDomainWholeName;
	/**
	 * Keeps both the fully qualified super DAO and service class names, for import lines, and
	 * their simple names, for extends clauses.
	 */
	private String superDaoClassName;
	private String superDaoName;
	private String superServiceClassName;
	private String superServiceName;

	/**
	 * Filled in place by getTableParams; only setters are called on these objects, so a value set
	 * during one generation run is kept for later runs.
	 */
	DBColumn docPkCol = new DBColumn();
	DBColumn dtlPkCol = new DBColumn();
	/**
	 * Points to docPkCol or dtlPkCol, chosen by genDomain from its flag; the other generators do
	 * not change it.
	 */
	DBColumn pkCol = null;
	List<DBColumn> docCols = new ArrayList<DBColumn>();
	List<DBColumn> dtlCols = new ArrayList<DBColumn>();
	/**
	 * Points to docCols or dtlCols, chosen by genDomain and genMessage from their flag, so
	 * genMessage must set it itself and not rely on what genDomain last chose.
	 */
	List<DBColumn> cols = new ArrayList<DBColumn>();

	/**
	 * Stores the super-class names and lays out one horizontal row per input above a single
	 * generate button, with example values already filled in.
	 */
	public GenDoubleFormCodeUtil(String basePackage, String superDaoClassName, String superService)
			throws HeadlessException {
		this.basePackage = basePackage;
		this.superDaoClassName = superDaoClassName;
		// The simple name is everything after the last dot, so "a.b.BaseDao" gives "BaseDao"; a
		// name with no dot gives lastIndexOf -1 and the whole string is kept.
		this.superDaoName = superDaoClassName
				.substring(superDaoClassName.lastIndexOf(".") + 1, superDaoClassName.length());
		this.superServiceClassName = superService;
		this.superServiceName = superServiceClassName.substring(superServiceClassName.lastIndexOf(".") + 1,
				superServiceClassName.length());
		this.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		Container cp = this.getContentPane();
		BoxLayout boxl = new BoxLayout(cp, BoxLayout.Y_AXIS);
		cp.setLayout(boxl);
		JPanel jp;
		JLabel lb;
		jp = createJP();
		cp.add(jp);
		lb = new JLabel("功能名(中文)");
		setLabelUI(lb);
		jp.add(lb);
		// The feature title typed here becomes the Chinese title, label and caption values that
		// genMessage writes.
		this.textOpname = new JTextField("货主入库订单管理", 40);
		jp.add(this.textOpname);

		jp = createJP();
		cp.add(jp);
		lb = new JLabel("总单类名前缀");
		setLabelUI(lb);
		jp.add(lb);
		this.textDocClassname = new JTextField("TplInOrder", 40);
		jp.add(this.textDocClassname);
		// Enter fires actionPerformed and leaving the field fires focusLost; each rewrites the
		// package field, but with different casing.
		this.textDocClassname.addActionListener(this);
		this.textDocClassname.addFocusListener(this);

		lb = new JLabel("已存在Domain全路径,填写后domain对象将不再产生");
		this.textExistClassWholeName = new JTextField("", 40);

		jp = createJP();
		cp.add(jp);
		lb = new JLabel("细单类名前缀");
		setLabelUI(lb);
		jp.add(lb);
		this.textDtlClassname = new JTextField("TplInOrderDtl", 40);
		jp.add(this.textDtlClassname);

		jp = createJP();
		cp.add(jp);
		lb = new JLabel("总单表名(英文)");
		setLabelUI(lb);
		jp.add(lb);
		this.textDocTablename = new JTextField("tpl_purchase_order", 40);
		jp.add(this.textDocTablename);

		jp = createJP();
		cp.add(jp);
		lb = new JLabel("细单表名(英文)");
		setLabelUI(lb);
		jp.add(lb);
		this.textDtlTablename = new JTextField("tpl_purchase_order_dtl", 40);
		jp.add(this.textDtlTablename);

		jp = createJP();
		cp.add(jp);
		lb = new JLabel("总单关联列");
		setLabelUI(lb);
		jp.add(lb);
		this.textDocRelativeColName = new JTextField("porderid", 40);
		jp.add(this.textDocRelativeColName);

		jp = createJP();
		cp.add(jp);
		lb = new JLabel("细单关联列");
		setLabelUI(lb);
		jp.add(lb);
		this.textDtlRelativeColName = new JTextField("porderid", 40);
		jp.add(this.textDtlRelativeColName);

		jp = createJP();
		cp.add(jp);
		lb = new JLabel("输出包名");
		setLabelUI(lb);
		jp.add(lb);
		// The default output package is basePackage plus ".example" until the class-name field
		// triggers one of its listeners.
		this.textPackname = new JTextField(basePackage + ".example", 40);
		jp.add(this.textPackname);

		jp = createJP();
		cp.add(jp);
		JButton btn = new JButton("生成代码");
		setLabelUI(lb);
		// This button is the only JButton registered with this listener, so the instanceof check
		// in actionPerformed identifies it.
		btn.addActionListener(this);
		jp.add(btn);
	}

	/**
	 * Builds a row panel with a horizontal BoxLayout so each label sits to the left of its field
	 * inside the vertical content pane.
	 */
	private JPanel createJP() {
		JPanel jp = new JPanel();
		BoxLayout boxlayout = new BoxLayout(jp, BoxLayout.X_AXIS);
		jp.setLayout(boxlayout);
		return jp;
	}

	public String getBasePackage() {
		return basePackage;
	}

	public void setBasePackage(String basePackage) {
		this.basePackage = basePackage;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == this.textDocClassname) {
			String docClassname = this.textDocClassname.getText();
			// Lower-cases only the first letter: with basePackage "p", "TplInOrder" gives
			// "p.tplInOrder". focusLost instead gives "p.tplinorder".
			this.textPackname.setText(
					basePackage + "." + docClassname.substring(0, 1).toLowerCase() + docClassname.substring(1));
		}
		// Reads all inputs once at click time; every generator below receives these values or the
		// text fields' current contents.
		if (e.getSource() instanceof JButton) {
			String packname = this.textPackname.getText();
			String docClassName = this.textDocClassname.getText();
			String dtlClassName = this.textDtlClassname.getText();
			String docTableName = this.textDocTablename.getText();
			String dtlTableName = this.textDtlTablename.getText();

			// The output root is relative to the working directory; package "a.b.tplInOrder" gives
			// the path "ZXGenCode/a/b/tplInOrder".
			File outdir = new File("ZXGenCode");
			String path = outdir.getPath() + "/" + packname.replaceAll("\\.", "/");
			outdir = new File(path);
			if (!outdir.exists()) {
				if (!outdir.mkdirs())
					return;
			}

			// Each layer subdirectory is created before any file is written; when mkdirs fails the
			// handler returns without a message, and nothing is generated.
			File newf = new File(path + "/domain");
			if (!newf.exists()) {
				if (!newf.mkdirs())
					return;
			}
			newf = new File(path + "/ui");
			if (!newf.exists()) {
				if (!newf.mkdirs())
					return;
			}
			newf = new File(path + "/action");
			if (!newf.exists()) {
				if (!newf.mkdirs())
					return;
			}
			newf = new File(path + "/service");
			if (!newf.exists()) {
				if (!newf.mkdirs())
					return;
			}
			newf = new File(path + "/dao");
			if (!newf.exists()) {
				if (!newf.mkdirs())
					return;
			}
			try {
				// Fills docPkCol, docCols, dtlPkCol and dtlCols; getTableParams clears each list
				// first but only sets fields on the primary-key objects.
				this.getTableParams(docTableName, docPkCol, docCols);
				this.getTableParams(dtlTableName, dtlPkCol, dtlCols);

				// 处理总单类
				genDomain(path, packname, docClassName, dtlClassName, docTableName, "1");
				// Header pass: unlike genDomain, genQueryDomain runs its own metadata query into
				// local objects, and genSearchDomain writes an empty subclass of the header
				// entity.
				genQueryDomain(path, packname, docClassName, docTableName, "1");
				genSearchDomain(path, packname, docClassName, docTableName, "1");
				genAction(path, packname, docClassName, "1");
				genService(path, packname, docClassName, "1");
				genDao(path, packname, docClassName, "1");
				// Only the header gets a view, query form and search form; the detail is edited
				// through the child table form that the header's TableForm creates.
				genView(path, packname, docClassName, "1");
				genForm(path, packname, docClassName, "1");
				// Receives both class names because the header table form builds the detail table
				// form and property form as its child.
				genTabelForm(path, packname, docClassName, dtlClassName, "1");
				genQueryForm(path, packname, docClassName, "1");
				genSearchForm(path, packname, docClassName, "1");
				genMessage(path, packname, docClassName, "1");

				// 处理细单类
				genDomain(path, packname, docClassName, dtlClassName, dtlTableName, "2");
				// Detail pass: its genDomain call sets pkCol and cols to the detail metadata and
				// writes the ManyToOne side of the relation, and the layers below mirror the
				// header ones.
				genAction(path, packname, dtlClassName, "2");
				genService(path, packname, dtlClassName, "2");
				genDao(path, packname, dtlClassName, "2");
				genForm(path, packname, dtlClassName, "2");
				genTabelForm(path, packname, docClassName, dtlClassName, "2");
				genMessage(path, packname, dtlClassName, "2");

				JOptionPane.showMessageDialog(this, "生成成功！");
			} catch (Exception e1) {
				// Any IOException or runtime failure in a generator stops the remaining
				// generators; files already written stay on disk and only a failure dialog is
				// shown.
				e1.printStackTrace();
				JOptionPane.showMessageDialog(this, "生成失败！");
			}
		}
	}

	/**
	 * Writes an empty entity subclass named classname plus "Search" that also implements
	 * NoRuleEntity; caseName and flag are not used in the output.
	 */
	private void genSearchDomain(String path, String packname, String classname, String tablename, String flag)
			throws IOException {
		// Skips generation when an existing domain class name has been entered, matching genDomain
		// and genQueryDomain.
		if (this.textExistClassWholeName.getText().length() > 0)
			return;
		String fullclassname = classname;
		String caseName = classname.substring(0, 1).toLowerCase() + classname.substring(1);
		File f = new File(path + "/domain", fullclassname + "Search" + (".java"));
		PrintWriter out = new PrintWriter(new FileWriter(f));
		out.println("package " + packname + ".domain;");
		out.println("import com.meldavan.platform.base.NoRuleEntity;");

		// Extending the main entity lets a search form bind to every entity property without
		// redeclaring any of them.
		out.println("public class " + classname + "Search extends " + classname + " implements NoRuleEntity {");
		out.println("  private static final long serialVersionUID = 1L;");

		out.println("}");
		out.close();
	}

	/**
	 * Writes a text file of snippets to paste by hand into other configuration: a Struts action
	 * mapping, a Spring view bean, Chinese and English message keys, and the body of a
	 * validation-rules method.
	 */
	private void genMessage(String path, String packname, String classname, String flag) throws IOException {
		// Selects the column list for this pass and stores it in the shared cols field; the
		// primary-key column is not in that list, so it gets no label or rule line.
		if ("1".equals(flag)) {
			cols = docCols;
		} else if ("2".equals(flag)) {
			cols = dtlCols;
		}
		String fullclassname = classname + "Table";
		File f = new File(path + "/ui", fullclassname + ".property");
		String caseName = classname.substring(0, 1).toLowerCase() + classname.substring(1);
		PrintWriter out = new PrintWriter(new FileWriter(f));
		out.println("***************************配置Struts***********************************");
		// Mapping "tplInOrder_*" with method "{1}" routes a request such as tplInOrder_save to the
		// save method of the generated Action class.
		out.println("<action name=\"" + caseName + "_*\" class=\"" + packname + ".action." + classname
				+ "Action\" method=\"{1}\">");
		out.println("<result type=\"json\"></result>");
		out.println("</action>");
		out.println("***************************配置Struts end***********************************");
		out.println("***************************配置view***********************************");
		// The bean id caseName plus "View" matches the View class name that genView generates for
		// the header.
		out.println("<bean id=\"" + caseName + "View\"");
		out.println("\t\tclass=\"org.springframework.richclient.application.docking.vldocking.VLDockingViewDescriptor\">");
		out.println("\t\t<property name=\"viewClass\"");
		out.println("\t\t\tvalue=\"" + packname + ".ui." + classname + "View" + "\" />");
		out.println("\t\t<property name=\"autoHideEnabled\" value=\"true\" />");
		out.println("\t\t<property name=\"closeEnabled\" value=\"true\" />");
		out.println("</bean>");
		out.println("***************************配置view结束***********************************");
		out.println("**************************配置中文信息***********************************");
		String opname = this.textOpname.getText();
		out.println(caseName + "Properties.new.title=新增" + opname);
		out.println(caseName + "Properties.edit.title=编辑" + opname);
		out.println(caseName + ".confirmDelete.title=确认删除");
		out.println(caseName + ".confirmDelete.message=您确认要删除吗？");
		out.println(caseName + "Properties.dirtyCancelTitle=确认取消");
		out.println(caseName + "Properties.dirtyCancelMessage=有未保存数据，是否放弃？");
		out.println(caseName + ".title=" + opname);
		out.println(caseName + ".label=" + opname);
		out.println(caseName + ".caption=" + opname);
		out.println(caseName + ".description=" + opname);
		out.println(caseName + "View.title=" + opname);
		out.println(caseName + ".baseinfo.label=基础信息");
		out.println(caseName + ".otherinfo.label=其他信息");
		// Chinese label values are left empty after "=", one line per column, for manual filling;
		// the English block below uses the lower-cased column name as the value.
		for (int i = 0; i < cols.size(); i++) {
			DBColumn col = cols.get(i);
			out.print(caseName);
			out.print(".");
			out.print(col.getColumn_name().toLowerCase());
			out.println(".label=");
		}
		out.println("**************************配置中文信息 end***********************************");
		out.println("**************************配置英文信息***********************************");
		out.println(caseName + "Properties.new.title=new " + caseName);
		out.println(caseName + "Properties.edit.title=edit " + caseName);
		out.println(caseName + "Properties.dirtyCancelMessage=dirtyCancel");
		out.println(caseName + "Properties.dirtyCancelTitle=dirtyCancel");
		out.println(caseName + ".title=" + caseName);
		out.println(caseName + ".label=" + caseName);
		out.println(caseName + ".caption=" + caseName);
		out.println(caseName + ".description=" + caseName);
		out.println(caseName + "View.title=" + caseName + "View");
		out.println(caseName + ".baseinfo.label=baseinfo");
		out.println(caseName + ".otherinfo.label=otherinfo");
		for (int i = 0; i < cols.size(); i++) {
			DBColumn col = cols.get(i);
			out.print(caseName);
			out.print(".");
			out.print(col.getColumn_name().toLowerCase());
			out.println(".label=" + col.getColumn_name().toLowerCase());
		}
		out.println("**************************配置英文信息 end***********************************");
		out.println("**************************生成规则*****************************************");
		out.println("public void add" + classname + "Rules(){");
		out.println("Rules rules = new Rules(" + classname + ".class);");
		// A column can match several rules; for example, a NUMBER column QTY with precision 10,
		// scale 2 and NULLABLE "N" yields a getNumRange(10,2)-or-null rule and a required rule.
		for (int i = 0; i < cols.size(); i++) {
			DBColumn col = cols.get(i);
			if (col.getData_type().equals("VARCHAR2"))
				out.println("rules.add(\"" + col.getColumn_name().toLowerCase() + "\",rules.maxLength("
						+ col.getData_length() + "));");
			if (col.getData_type().equals("NUMBER"))
				out.println("rules.add(\"" + col.getColumn_name().toLowerCase() + "\",rules.or(getNumRange("
						+ col.getData_precision() + "," + col.getData_scale() + "), rules.eq(null)));");
			if (col.getNullable().equals("N"))
				out.println("rules.add(\"" + col.getColumn_name().toLowerCase() + "\", rules.required());");
		}
		out.println("addRules(rules);");
		out.println("}");

		out.println("*************************************************************************");
		out.close();
	}

	/**
	 * Writes the table form for either side; the header's createChildForm builds the detail table
	 * form with a property form and registers it as a child, while the detail's returns null.
	 */
	private void genTabelForm(String path, String packname, String docClassName, String dtlClassName, String flag)
			throws IOException {
		String classname = "";
		String caseName = "";
		String docCaseName = docClassName.substring(0, 1).toLowerCase() + docClassName.substring(1);
		String dtlCaseName = dtlClassName.substring(0, 1).toLowerCase() + dtlClassName.substring(1);
		// The flag chooses which class and instance names the beforeNew and getPropertyForm output
		// uses.
		if ("1".equals(flag)) {
			classname = docClassName;
			caseName = docCaseName;
		} else if ("2".equals(flag)) {
			classname = dtlClassName;
			caseName = dtlCaseName;
		}
		String fullclassname = classname + "TableForm";
		File f = new File(path + "/ui", fullclassname + ".java");
		PrintWriter out = new PrintWriter(new FileWriter(f));
		out.println("package " + packname + ".ui;");
		out.println("import java.util.List;");
		out.println("import org.springframework.binding.form.HierarchicalFormModel;");
		out.println("import org.springframework.binding.value.ValueModel;");
		out.println("import org.springframework.context.ApplicationEvent;");
		out.println("import org.springframework.context.ApplicationListener;");
		out.println("import org.springframework.richclient.application.event.LifecycleApplicationEvent;");
		out.println("import org.springframework.richclient.command.AbstractCommand;");
		out.println("");
		out.println("import ca.odell.glazedlists.EventList;");
		out.println("");
		out.println("import com.meldavan.platform.base.EOTEntity;");
		out.println("import com.meldavan.platform.base.EOTConstant;");
		out.println("import com.meldavan.platform.base.EOTDataStore;");
		out.println("import com.meldavan.platform.base.EOTEventObject;");
		out.println("import com.meldavan.platform.gui.baseui.EOTForm;");
		out.println("import com.meldavan.platform.gui.baseui.EOTTableForm;");
		// Both entity imports are written for either side, so genDomain must already have set both
		// whole names.
		out.println("import " + this.docDomainWholeName + ";");
		out.println("import " + this.dtlDomainWholeName + ";");
		if ("2".equals(flag))
			out.println("import com.meldavan.platform.gui.baseui.PropertyesDialog;");
		out.println("");
		out.println("public class " + classname + "TableForm extends EOTTableForm implements");
		out.println("    ApplicationListener {");
		out.println("");
		out.println("  /**");
		out.println("   * @Description 创建一个新的实例 " + classname + "TableForm.");
		out.println("   * ");
		out.println("   * @param parentFormModel");
		out.println("   * @param property");
		out.println("   * @param formId");
		out.println("   * @param detailType");
		out.println("   */");
		out.println("  public " + classname + "TableForm(HierarchicalFormModel parentFormModel,");
		out.println("      String property, String formId) {");
		out.println("    super(parentFormModel, property, formId);");
		out.println("  }");
		out.println("  ");
		out.println("  /**");
		out.println("   * @Description 创建一个新的实例 " + classname + "TableForm.");
		out.println("   *");
		out.println("   * @param dataStore");
		out.println("   * @param formId");
		out.println("   */");
		out.println("  public " + classname + "TableForm(EOTDataStore dataStore, String formId) {");
		out.println("    super(dataStore, formId);");
		out.println("  }");
		out.println("");
		out.println("  /* (non-Javadoc)");
		out.println("   * @see com.meldavan.client.baseui.EOTTableForm#getFilterCols()");
		out.println("   */");
		out.println("  @Override");
		out.println("  public String[] getFilterCols() {");
		out.println("    return getColumnPropertyNames();");
		out.println("  }");
		out.println("  ");
		out.println("  /*");
		out.println("   * (non-Javadoc)");
		out.println("   * ");
		out.println("   * @see");
		out.println("   * com.meldavan.client.baseui.EOTTableForm#createDetailForm(org.springframework");
		out.println("   * .binding.form.HierarchicalFormModel,");
		out.println("   * org.springframework.binding.value.ValueModel,");
		out.println("   * org.springframework.binding.value.support.ObservableList)");
		out.println("   */");
		out.println("  @Override");
		out.println("  protected EOTTableForm createChildForm(");
		out.println("      HierarchicalFormModel parentFormModel, ValueModel valueHolder,");
		out.println("      EventList masterList) {");
		out.println("    EOTDataStore dataStore = new EOTDataStore();");

		// The child form id is the detail's lower-camel name, the same string the header entity's
		// generated getChildsID and getChildDataByFormId compare against, so the grid data can be
		// found.
		if ("1".equals(flag)) {
			out.println("    " + dtlClassName + "TableForm dtlTableForm = new " + dtlClassName + "TableForm(dataStore,"
					+ "\"" + dtlCaseName + "\");");
			out.println("    dtlTableForm.setPropertyForm(new " + dtlClassName + "Form(new " + dtlClassName + "(), \""
					+ dtlCaseName + "\"));");
			out.println("    dtlTableForm.setParentForm(this);");
			out.println("    addChildForm(dtlTableForm);");
			out.println("    return dtlTableForm;");
		} else {
			out.println("    return null;");
		}
		out.println("  }");

		out.println();
		out.println("  @Override");
		out.println("  protected List registerLocalCommands() {");
		out.println("     return super.registerLocalCommands();");
		out.println("  }");
		out.println();
		out.println("  @Override");
		// Every new row created by the generated form starts with the initial use status and the
		// new record status constants.
		out.println("  public EOTEntity beforeNew() {");
		out.println("     " + classname + " " + caseName + " = new " + classname + "();");
		out.println("     " + caseName + ".setUsestatus(EOTConstant.USESTATUS_INITIAL);");
		out.println("     " + caseName + ".setEotstatus(EOTConstant.EOTSTATUS_NEW);");
		out.println("     return " + caseName + ";");
		out.println("  }");

		out.println();

		out.println("  /* (non-Javadoc)");
		out.println("   * @see com.meldavan.client.baseui.EOTTableForm#getPropertyForm()");
		out.println("   */");
		out.println("  @Override");
		out.println("  public EOTForm getPropertyForm() {");
		out.println("    return new " + classname + "Form(new " + classname + "(), \"" + caseName + "\");");
		out.println("  }");
		out.println("");

		out.println("}");
		out.close();
	}

	/**
	 * Writes a search form bound to the entity's Search subclass; the view's createSearchForm
	 * calls its constructor with the model id.
	 */
	private void genSearchForm(String path, String packname, String classname, String flag) throws IOException {
		String domainWholeName = "";
		if ("1".equals(flag)) {
			domainWholeName = this.docDomainWholeName;
		} else if ("2".equals(flag)) {
			domainWholeName = this.dtlDomainWholeName;
		}
		String fullclassname = classname + "SearchForm";
		String caseName = classname.substring(0, 1).toLowerCase() + classname.substring(1);
		File f = new File(path + "/ui", fullclassname + ".java");
		PrintWriter out = new PrintWriter(new FileWriter(f));
		out.println("package " + packname + ".ui;");
		out.println("import org.springframework.binding.form.FormModel;");
		out.println("import org.springframework.binding.form.support.DefaultFormModel;");
		out.println("import javax.swing.JComponent;");
		out.println("import com.meldavan.platform.gui.baseui.EOTSearchForm;");
		out.println("import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;");
		out.println("import " + domainWholeName + ";");
		out.println("public class " + fullclassname + " extends EOTSearchForm {");
		out.println("  private static final long serialVersionUID = 1L;");
		// The constructor passes only the entity to the super constructor and then sets the model
		// id with setId.
		out.println("public " + fullclassname + "(" + classname + " " + caseName + ",String modelid) {");
		out.println("\tsuper(" + caseName + ");");
		out.println("\tsetId(modelid);");
		out.println("}");
		out.println(" @Override");
		out.println("  public String[] getFormSeparators(){return new String[]{};} ");

		out.println("}");
		out.close();
	}

	/**
	 * Writes a query form whose constructor takes any EOTEntity; the view passes a new instance of
	 * the Query class.
	 */
	private void genQueryForm(String path, String packname, String classname, String flag) throws IOException {
		String domainWholeName = "";
		if ("1".equals(flag)) {
			domainWholeName = this.docDomainWholeName;
		} else if ("2".equals(flag)) {
			domainWholeName = this.dtlDomainWholeName;
		}
		String fullclassname = classname + "QueryForm";
		String caseName = classname.substring(0, 1).toLowerCase() + classname.substring(1);
		File f = new File(path + "/ui", fullclassname + ".java");
		PrintWriter out = new PrintWriter(new FileWriter(f));
		out.println("package " + packname + ".ui;");
		out.println("import javax.swing.JComponent;");
		out.println("");
		out.println("import com.meldavan.platform.base.EOTEntity;");
		out.println("import org.springframework.binding.form.FormModel;");
		out.println("import org.springframework.binding.form.support.DefaultFormModel;");
		out.println("");
		out.println("import com.meldavan.platform.gui.baseui.EOTQueryForm;");
		out.println("import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;");
		out.println("import " + domainWholeName + ";");
		out.println("public class " + fullclassname + " extends EOTQueryForm {");
		out.println("  private static final long serialVersionUID = 1L;");
		out.println("public " + fullclassname + "(EOTEntity queryList ,String modelid) {");
		out.println("\tsuper(queryList,modelid);");
		out.println("\tsetId(modelid);");
		out.println("}");
		out.println(" @Override");
		out.println("  public String[] getFormSeparators(){return new String[]{};} ");
		out.println("}");
		out.close();
	}

	/**
	 * Writes the property form used for editing a single record; the view and table forms call it
	 * with a new entity and the model id.
	 */
	private void genForm(String path, String packname, String classname, String flag) throws IOException {
		String domainWholeName = "";
		if ("1".equals(flag)) {
			domainWholeName = this.docDomainWholeName;
		} else if ("2".equals(flag)) {
			domainWholeName = this.dtlDomainWholeName;
		}
		String fullclassname = classname + "Form";
		String caseName = classname.substring(0, 1).toLowerCase() + classname.substring(1);
		File f = new File(path + "/ui", fullclassname + ".java");
		PrintWriter out = new PrintWriter(new FileWriter(f));
		out.println("package " + packname + ".ui;");
		out.println("import javax.swing.JComponent;");
		out.println("");
		out.println("import org.springframework.binding.form.FormModel;");
		out.println("import org.springframework.binding.form.support.DefaultFormModel;");
		out.println("");
		out.println("import com.meldavan.platform.gui.baseui.EOTForm;");
		out.println("import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;");
		out.println("import " + domainWholeName + ";");
		out.println("public class " + fullclassname + " extends EOTForm {");
		out.println("  private static final long serialVersionUID = 1L;");
		out.println("public " + fullclassname + "(" + classname + " " + caseName + ",String modelid) {");
		out.println("\tsuper(" + caseName + ",modelid);");
		out.println("\tsetId(modelid);");
		out.println("}");
		out.println(" @Override");
		// Separator ids "baseinfo" and "otherinfo" match the baseinfo.label and otherinfo.label
		// keys that genMessage writes.
		out.println("  public String[] getFormSeparators(){return new String[]{\"baseinfo\",\"otherinfo\"};} ");

		out.println("}");
		out.close();
	}

	/**
	 * Writes the master view that connects the header's forms; every form it creates shares
	 * getModelId, which returns the lower-camel class name.
	 */
	private void genView(String path, String packname, String classname, String flag) throws IOException {
		String domainWholeName = "";
		if ("1".equals(flag)) {
			domainWholeName = this.docDomainWholeName;
		} else if ("2".equals(flag)) {
			domainWholeName = this.dtlDomainWholeName;
		}
		String fullclassname = classname + "View";
		String caseName = classname.substring(0, 1).toLowerCase() + classname.substring(1);
		File f = new File(path + "/ui", fullclassname + ".java");
		PrintWriter out = new PrintWriter(new FileWriter(f));
		out.println("package " + packname + ".ui;");
		out.println("import com.meldavan.platform.base.EOTDataStore;");
		out.println("import com.meldavan.platform.base.EOTEntity;");
		out.println("import com.meldavan.platform.gui.baseui.AbstractMasterView;");
		out.println("import com.meldavan.platform.gui.baseui.EOTForm;");
		out.println("import com.meldavan.platform.gui.baseui.EOTSearchForm;");
		out.println("import com.meldavan.platform.gui.baseui.EOTTableForm;");
		// The Query and Search imports are the entity's whole name plus a suffix, so they resolve
		// only when genQueryDomain and genSearchDomain wrote those classes into the same domain
		// package.
		out.println("import " + domainWholeName + ";");
		out.println("import " + domainWholeName + "Query;");
		out.println("import " + domainWholeName + "Search;");
		out.println("public class " + fullclassname + " extends AbstractMasterView{");
		out.println("  /* (non-Javadoc)");
		out.println("   * @see com.meldavan.client.baseui.AbstractMasterView#getFormID()");
		out.println("   */");

		out.println("  /* (non-Javadoc)");
		out.println("   * @see org.springframework.richclient.application.support.AbstractView#getId()");
		out.println("   */");
		out.println("  @Override");
		out.println("  public String getModelId() {");
		// This model id matches the view bean id prefix and the message key prefix that genMessage
		// writes.
		out.println("    return \"" + caseName + "\";");
		out.println("  }");
		out.println("  /* (non-Javadoc)");
		out.println("   * @see com.meldavan.client.baseui.AbstractMasterView#getPropertyForm()");
		out.println("   */");
		out.println("  @Override");
		out.println("  public EOTForm getPropertyForm() {");
		out.println("    return new " + classname + "Form(new " + classname + "(), getModelId());");
		out.println("  }");

		out.println("  /* (non-Javadoc)");
		out.println("   * @see com.meldavan.client.baseui.AbstractMasterView#getTableForm()");
		out.println("   */");
		out.println("  @Override");
		out.println("  public EOTTableForm getTableForm() {");
		out.println("    EOTDataStore dataStore = new EOTDataStore();");
		out.println("    return new " + classname + "TableForm(dataStore, getModelId());");
		out.println("  }");

		out.println("  /* (non-Javadoc)");
		out.println("   * @see com.meldavan.client.baseui.AbstractMasterView#clearSearch()");
		out.println("   */");
		out.println("  @Override");
		out.println("  protected void clearSearch() {");
		out.println("    ");
		out.println("  }");
		out.println("  /* (non-Javadoc)");
		out.println("   * @see com.meldavan.client.baseui.AbstractMasterView#createSearchForm()");
		out.println("   */");
		out.println("  @Override");
		out.println("  public EOTSearchForm createSearchForm() {");
		out.println(
				"    return new " + classname + "SearchForm(new " + classname + "Search(), getModelId());");
		out.println("  }");
		out.println("  /* (non-Javadoc)");
		out.println("   * @see com.meldavan.client.baseui.AbstractMasterView#getEOTEntity()");
		out.println("   */");
		out.println("  @Override");
		out.println("  public EOTEntity getEOTEntity() {");
		out.println("    return new " + classname + "();");
		out.println("  }");
		out.println("  ");

		out.println("  /* (non-Javadoc)");
		out.println("   * @see com.meldavan.client.baseui.AbstractMasterView#createQueryForm()");
		out.println("   */");
		out.println("  @Override");
		out.println("  public EOTForm createQueryForm() {");
		out.println(
				"    return new " + classname + "QueryForm(new " + classname + "Query(),getModelId());");
		out.println("  }");

		out.println("}");
		out.close();
	}

	/**
	 * 生成dao类
	 * 
	 * @param path
	 * @param packname
	 * @param classname
	 * @param flag
	 * @throws IOException
	 */
	private void genDao(String path, String packname, String classname, String flag) throws IOException {
		// Writes a Hibernate DAO for the entity; session access comes from an autowired
		// SessionFactory, and each method logs, runs one session call and rethrows runtime
		// exceptions.
		String domainWholeName = "";
		if ("1".equals(flag)) {
			domainWholeName = this.docDomainWholeName;
		} else if ("2".equals(flag)) {
			domainWholeName = this.dtlDomainWholeName;
		}
		String fullclassname = classname + "Dao";
		String caseName = classname.substring(0, 1).toLowerCase() + classname.substring(1);
		File f = new File(path + "/dao", fullclassname + ".java");
		PrintWriter out = new PrintWriter(new FileWriter(f));
		out.println("package " + packname + ".dao;");
		out.println("import java.util.List;");
		out.println("");
		out.println("import org.hibernate.LockOptions;");
		out.println("import org.hibernate.Query;");
		out.println("import org.hibernate.Session;");
		out.println("import org.hibernate.SessionFactory;");
		out.println("import org.hibernate.criterion.Example;");
		out.println("import org.slf4j.Logger;");
		out.println("import org.slf4j.LoggerFactory;");
		out.println("import org.springframework.beans.factory.annotation.Autowired;");
		out.println("import org.springframework.context.ApplicationContext;");
		out.println("import org.springframework.stereotype.Component;");
		out.println("");
		out.println("import " + this.superDaoClassName + ";");
		out.println("import " + domainWholeName + ";");
		// The bean name caseName plus "Dao" is the name genService's @Qualifier refers to; the two
		// strings must stay identical.
		out.println("@Component(value=\"" + caseName + "Dao\")");
		out.println("public class " + fullclassname + "  extends " + this.superDaoName + "{");
		out.println("private static final Logger log = LoggerFactory");
		out.println(".getLogger(" + fullclassname + ".class);");
		out.println("@Autowired");
		out.println("private SessionFactory sessionFactory;");

		out.println("public " + fullclassname + "(){");
		out.println("}");
		out.println(" public void setSessionFactory(SessionFactory sessionFactory) {");
		out.println("this.sessionFactory = sessionFactory;");
		out.println("}");
		out.println("protected Session getCurrentSession() {");
		out.println("return sessionFactory.getCurrentSession();");
		out.println("}");
		out.println("protected void initDao() {");
		out.println("}");
		out.println("public void save(" + classname + " transientInstance) {");
		out.println("log.debug(\"saving " + classname + " instance\");");
		out.println("try {");
		out.println("getCurrentSession().save(transientInstance);");
		out.println("log.debug(\"save successful\");");
		out.println("} catch (RuntimeException re) {");
		out.println("log.error(\"save failed\", re);");
		out.println("throw re;");
		out.println("}");
		out.println("}");
		out.println("public void delete(" + classname + " persistentInstance) {");
		out.println("log.debug(\"deleting " + classname + " instance\");");
		out.println("try {");
		out.println("getCurrentSession().delete(persistentInstance);");
		out.println("log.debug(\"delete successful\");");
		out.println("} catch (RuntimeException re) {");
		out.println("log.error(\"delete faile\", re);");
		out.println("throw re;");
		out.println("}");
		out.println("}");
		out.println("public " + classname + " findById(java.lang.Long id) {");
		out.println("log.debug(\"getting " + classname + " instance with id: \" + id);");
		out.println("try {");
		out.println(" " + classname + " instance = (" + classname
				+ ") getCurrentSession().get(");
		// get and createCriteria are given the entity's fully qualified name as a string, so the
		// entity class name must match its generated package.
		out.println("\"" + domainWholeName + "\", id);");
		out.println("return instance;");
		out.println("} catch (RuntimeException re) {");
		out.println("log.error(\"get failed\", re);");
		out.println("throw re;");
		out.println(" }");
		out.println("}");
		out.println("public List findByExample(" + classname + " instance) {");
		out.println("log.debug(\"finding " + classname + " instance by example\");");
		out.println("try {");
		out.println("List results = getCurrentSession()");
		out.println(".createCriteria(\"" + domainWholeName + "\")");
		out.println(".add(Example.create(instance)).list();");
		out.println("log.debug(\"find by example successful, result size: \"");
		out.println("+ results.size());");
		out.println("return results;");
		out.println("} catch (RuntimeException re) {");
		out.println("log.error(\"find by example failed\", re);");
		out.println("throw re;");
		out.println("}");
		out.println("}");
		out.println("public List findByProperty(String propertyName, "
				+ classname + " value) {");
		out.println("log.debug(\"finding " + classname
				+ " instance with property: \" + propertyName");
		out.println("+ \", value: \" + value);");
		out.println("try {");
		// Concatenates the property name into the HQL text and binds only the value as positional
		// parameter 0.
		out.println("String queryString = \"from " + classname + " as model where model.\"");
		out.println("+ propertyName + \"= ?\";");
		out.println("Query query" + classname + " = getCurrentSession().createQuery(queryString);");
		out.println("query" + classname + ".setParameter(0, value);");
		out.println("return query" + classname + ".list();");
		out.println("} catch (RuntimeException re) {");
		out.println("log.error(\"find by property name failed\", re);");
		out.println("throw re;");
		out.println("}");
		out.println("}");
		out.println("public List findByOpcode(" + classname + " opcode) {");
		out.println("return findByProperty(\"\", opcode);");
		out.println("}");
		out.println("public List findAll() {");
		out.println("log.debug(\"finding all " + classname + " instances\");");
		out.println("try {");
		out.println("String queryString = \"from " + classname + "\";");
		out.println("Query query" + classname + " = getCurrentSession().createQuery(queryString);");
		out.println("return query" + classname + ".list();");
		out.println("} catch (RuntimeException re) {");
		out.println("log.error(\"find all failed\", re);");
		out.println("throw re;");
		out.println("}");
		out.println("}");
		out.println("public " + classname + " merge(" + classname + " detachedInstance) {");
		out.println("log.debug(\"merging " + classname + " instance\");");
		out.println("try {");
		out.println("" + classname
				+ " result = (" + classname + ") getCurrentSession().merge(");
		out.println("detachedInstance);");
		out.println("log.debug(\"merge successful\");");
		out.println("return result;");
		out.println("} catch (RuntimeException re) {");
		out.println("log.error(\"merge failed\", re);");
		out.println("throw re;");
		out.println("}");
		out.println("}");
		out.println("public void attachDirty(" + classname + " instance) {");
		out.println("log.debug(\"attaching dirty " + classname + " instance\");");
		out.println("try {");
		out.println("getCurrentSession().saveOrUpdate(instance);");
		out.println("log.debug(\"attach successful\");");
		out.println("} catch (RuntimeException re) {");
		out.println("log.error(\"attach failed\", re);");
		out.println("throw re;");
		out.println("}");
		out.println("}");
		out.println("public void attachClean(" + classname + " instance) {");
		out.println("log.debug(\"attaching clean " + classname + " instance\");");
		out.println("try {");
		out.println("getCurrentSession().buildLockRequest(LockOptions.NONE).lock(");
		out.println("instance);");
		out.println("log.debug(\"attach successful\");");
		out.println("} catch (RuntimeException re) {");
		out.println("log.error(\"attach failed\", re);");
		out.println("throw re;");
		out.println("}");
		out.println("}");
		out.println("public static " + fullclassname + " getFromApplicationContext(");
		out.println("ApplicationContext ctx) {");
		// Looks the DAO up by the same bean name used in its @Component annotation.
		out.println(
				"return (" + fullclassname + ") ctx.getBean(\"" + caseName + "Dao\");");
		out.println("}");
		out.println("@Override");
		out.println("public Class getEntityClass() {");
		out.println("return " + domainWholeName + ".class;");
		out.println("}");
		out.println("@Override");
		out.println("public Logger getLog() {");
		out.println("return log;");
		out.println("}");

		out.println("}");
		out.close();

	}

	/**
	 * 生成service类
	 * 
	 * @param path
	 * @param packname
	 * @param classname
	 * @param flag
	 * @throws IOException
	 */
	private void genService(String path, String packname, String classname, String flag) throws IOException {
		// Writes a transactional Spring service that extends the configured super service and
		// receives its DAO through a qualified setter.
		String domainWholeName = "";
		if ("1".equals(flag)) {
			domainWholeName = this.docDomainWholeName;
		} else if ("2".equals(flag)) {
			domainWholeName = this.dtlDomainWholeName;
		}
		String fullclassname = classname + "Service";
		String caseName = classname.substring(0, 1).toLowerCase() + classname.substring(1);
		File f = new File(path + "/service", fullclassname + ".java");
		PrintWriter out = new PrintWriter(new FileWriter(f));

		out.println("package " + packname + ".service;");
		out.println("import org.apache.log4j.Logger;");
		out.println("import java.util.List;");
		out.println("import java.util.Map;");
		out.println("import org.springframework.beans.factory.annotation.Autowired;");
		out.println("import org.springframework.beans.factory.annotation.Qualifier;");
		out.println("import org.springframework.stereotype.Service;");
		out.println("import org.springframework.transaction.annotation.Transactional;");
		out.println("");
		out.println("import com.meldavan.platform.server.dao.EOTDao;");
		out.println("import " + superServiceClassName + ";");
		out.println("import " + packname + ".dao." + classname + "Dao;");
		out.println("import " + domainWholeName + ";");
		// The service bean name is caseName plus "Service"; genAction's @Qualifier must use the
		// same string.
		out.println("@Service(value=\"" + caseName + "Service\")");
		out.println("@Transactional");
		out.println("public class " + fullclassname + " extends " + superServiceName + " {");
		out.println("  Logger logger=Logger.getLogger(" + fullclassname + ".class);");
		out.println("private EOTDao dao;");
		out.println("public EOTDao getDao() {");
		out.println("   return dao;\t");
		out.println("}");
		out.println("@Autowired");
		// Selects the DAO bean named by genDao, so each service is wired to the DAO for the same
		// entity.
		out.println("@Qualifier(\"" + caseName + "Dao\")");
		out.println("public void setDao(EOTDao dao) {");
		out.println("    this.dao = dao;");
		out.println("}");
		out.println("public " + fullclassname + "() {");
		out.println("   super();");
		out.println("}");
		out.println("}");
		out.close();

	}

	/**
	 * 生成action类
	 * 
	 * @param path
	 * @param packname
	 * @param classname
	 * @param flag
	 * @throws IOException
	 */
	private void genAction(String path, String packname, String classname, String flag) throws IOException {
		// Writes a server action whose service is injected by qualified name; the Struts mapping
		// from genMessage points to this class.
		String fullclassname = classname + "Action";
		String caseName = classname.substring(0, 1).toLowerCase() + classname.substring(1);
		File f = new File(path + "/action", fullclassname + ".java");
		PrintWriter out = new PrintWriter(new FileWriter(f));

		out.println("package " + packname + ".action;");
		out.println("import org.apache.log4j.Logger;");
		out.println("import org.springframework.beans.factory.annotation.Autowired;");
		out.println("import org.springframework.beans.factory.annotation.Qualifier;");
		out.println("import org.springframework.stereotype.Component;");
		out.println("");
		out.println("import com.meldavan.platform.server.action.EOTServerAction;");
		out.println("import com.meldavan.platform.server.service.EOTService;");
		out.println("import " + packname + ".service." + classname + "Service;");
		out.println("@Component");
		out.println("public class " + fullclassname + " extends EOTServerAction{");
		out.println("  private static final long serialVersionUID = 1L;");
		out.println("  Logger logger=Logger.getLogger(" + fullclassname + ".class);");
		out.println("  public EOTService service;");
		out.println("  public EOTService getService() {");
		out.println("     return service;");
		out.println("  }");
		out.println("  @Autowired");
		// Resolves the service bean named by genService for the same class name.
		out.println("  @Qualifier(\"" + caseName + "Service\")");
		out.println("  public void setService(EOTService service) {");
		out.println("     this.service = service;");
		out.println("  }");
		out.println("}");
		out.close();

	}

	/**
	 * 生成实体类
	 * 
	 * @param path
	 * @param packname
	 * @param docClassName
	 * @param dtlClassName
	 * @param tablename
	 * @param flag
	 * @throws IOException
	 */
	private void genDomain(String path, String packname, String docClassName, String dtlClassName, String tablename,
			String flag) throws IOException {
		// 初始化变量
		String classname = "";
		// Both whole names are set before the early return below, so the later generators get
		// import names even when no entity is written.
		this.docDomainWholeName = packname + ".domain." + docClassName;
		this.dtlDomainWholeName = packname + ".domain." + dtlClassName;
		String domainWholeName = "";
		if ("1".equals(flag)) {
			classname = docClassName;
			domainWholeName = this.docDomainWholeName;
		} else if ("2".equals(flag)) {
			classname = dtlClassName;
			domainWholeName = this.dtlDomainWholeName;
		}
		// When an existing class name is entered, nothing is written, and the shared pkCol and
		// cols are left as they were.
		if (this.textExistClassWholeName.getText().length() > 0) {
			domainWholeName = this.textExistClassWholeName.getText();
			return;
		}
		// 设置总单关联列与细单关联列
		String docRelativeColName = textDocRelativeColName.getText().trim();
		String dtlRelativeColName = textDtlRelativeColName.getText().trim();

		// Shared state for the rest of this call and for later callers; getAllProperties below
		// reads pkCol and cols.
		if ("1".equals(flag)) {
			pkCol = docPkCol;
			cols = docCols;
		} else if ("2".equals(flag)) {
			pkCol = dtlPkCol;
			cols = dtlCols;
		}
		String docCaseName = docClassName.substring(0, 1).toLowerCase() + docClassName.substring(1);
		String dtlCaseName = dtlClassName.substring(0, 1).toLowerCase() + dtlClassName.substring(1);

		// 生成domain文件
		File f = new File(path + "/domain", classname + ".java");
		PrintWriter out = new PrintWriter(new FileWriter(f));

		out.println("package " + packname + ".domain;");
		out.println("import java.util.*;");
		out.println();
		out.println("import javax.persistence.CascadeType;");
		out.println("import javax.persistence.Column;");
		out.println("import javax.persistence.Entity;");
		out.println("import javax.persistence.FetchType;");
		out.println("import javax.persistence.GeneratedValue;");
		out.println("import javax.persistence.GenerationType;");
		out.println("import javax.persistence.Id;");
		out.println("import javax.persistence.JoinColumn;");
		out.println("import javax.persistence.ManyToOne;");
		out.println("import javax.persistence.OneToMany;");
		out.println("import javax.persistence.SequenceGenerator;");
		out.println("import javax.persistence.Table;");
		out.println();
		out.println("import org.hibernate.annotations.NotFound;");
		out.println("import org.hibernate.annotations.NotFoundAction;");
		out.println();
		out.println("");
		out.println("");
		out.println();
		out.println("import com.meldavan.platform.base.EOTEntity;");
		if ("1".equals(flag)) {
			out.println("import java.io.IOException;");
			out.println("import " + this.dtlDomainWholeName + ";");
		} else if ("2".equals(flag)) {
			out.println("import " + this.docDomainWholeName + ";");
		}
		out.println("import com.meldavan.platform.richclient.EOTDefObj;");

		out.println();
		out.println("@Entity");
		// The table name is written as entered; the metadata query upper-cases it only for the
		// dictionary lookup.
		out.println("@Table(name=\"" + tablename + "\")");
		out.println("");
		out.println("public class " + classname + " extends EOTEntity{");
		out.println("   private static final long serialVersionUID = 1L;");

		// The id gets a sequence generator named after the table, so "tpl_purchase_order" expects
		// a database sequence "tpl_purchase_order_seq".
		if (pkCol != null) {
			String pkColName1 = pkCol.getColumn_name().toLowerCase();
			String pkColName2 = pkColName1.substring(0, 1).toUpperCase() + pkColName1.substring(1);
			out.println();
			out.println("@Id");
			// The field type comes from getDBType, but the generated getter and setter always use
			// Long.
			out.println(
					"@GeneratedValue(strategy=GenerationType.AUTO,generator=\"" + tablename + "_seq\")");
			out.println("@SequenceGenerator(name=\"" + tablename + "_seq\",sequenceName=\""
					+ tablename + "_seq\")");
			out.println("private " + pkCol.getDBType() + " " + pkColName1 + ";");

			out.println();
			out.println("public Long get" + pkColName2 + "() {");
			out.println("   return " + pkColName1 + ";");
			out.println("}");

			out.println();
			out.println(
					"public void set" + pkColName2 + "(Long " + pkColName1 + ") {");
			out.println("   this." + pkColName1 + " = " + pkColName1 + ";");
			out.println("}");
			out.println();
			out.println("public " + classname + "() {");
			out.println("}");

			out.println();
			// This constructor sets the id to -1; the comment line it writes shows the matching
			// insert statement.
			out.println("public " + classname + "(EOTDefObj eotDefObj) {");
			out.println(
					"   // insert into " + tablename + "(" + pkColName1 + ") values(-1);");
			out.println("   this.set" + pkColName2 + "(Long.valueOf(-1));");
			out.println("}");
			out.println();

		}

		List<String> colNameList = new ArrayList<>();
		for (int i = 0; i < cols.size(); i++) {
			DBColumn col = cols.get(i);
			// Columns named processInstanceId, wf_status and eotstatus get no field of their own,
			// in any letter case.
			if (col.getColumn_name().equalsIgnoreCase("processInstanceId")
					|| col.getColumn_name().equalsIgnoreCase("wf_status")
					|| col.getColumn_name().equalsIgnoreCase("eotstatus"))
				continue;
			// On the detail side, the join column is mapped by the ManyToOne field below, so a
			// plain column field for it is not written.
			if (("2".equals(flag) && col.getColumn_name().equalsIgnoreCase(dtlRelativeColName)))
				continue;
			out.println("@Column(name=\"" + col.getColumn_name() + "\")");
			if (col.getDBType().equals("String")) {
				out.println("");
			}

			out.println("private " + col.getDBType() + " " + col.getColumn_name().toLowerCase() + ";");
			colNameList.add(col.getColumn_name());
		}
		out.println();
		if ("1".equals(flag)) {
			// mappedBy names the detail's field for the header, which is the header's lower-camel
			// class name written in the flag 2 branch; the collection is the detail's lower-camel
			// name plus "s".
			out.println("@OneToMany(cascade = CascadeType.ALL, mappedBy = \"" + docCaseName
					+ "\", fetch = FetchType.LAZY)");
			out.println(
					"private List<" + dtlClassName + "> " + dtlCaseName + "s = new ArrayList<"
							+ dtlClassName + ">();");
			out.println();
			out.println(
					"public List<" + dtlClassName + "> get" + dtlClassName + "s() {");
			out.println("   return " + dtlCaseName + "s;");
			out.println("}");
			out.println();
			out.println("public void set" + dtlClassName + "s(List<"
					+ dtlClassName + "> " + dtlCaseName + "s) {");
			out.println("   this." + dtlCaseName + "s = " + dtlCaseName + "s;");
			out.println("}");
			out.println();
			out.println("@Override");
			out.println("public List<EOTEntity> getChildDataByFormId(String childFormId) {");
			out.println("   if (\"" + dtlCaseName + "\".equals(childFormId)) {");
			out.println("     List details = this.get" + dtlClassName + "s();");
			out.println("     return (List<EOTEntity>) details;");
			out.println("   }");
			out.println("   return null;");
			out.println("}");
			out.println();
			out.println("@Override");
			out.println("public String[] getChildsID() {");
			out.println("   return new String[] { \"" + dtlCaseName + "\" };");
			out.println("}");
			out.println();
			out.println("@Override");
			out.println("public void distributeChild(String childFormId) {");
			// The generated distributeChild copies child rows into the detail list: a row already
			// present is removed and a deep clone is added, any other row is appended; it first
			// creates the list if it is null.
			out.println("   List list = getChilds().get(childFormId);");
			out.println("   if (\"" + dtlCaseName + "\".equals(childFormId)) {");
			out.println("     List<" + dtlClassName + "> detailsData = this.get"
					+ dtlClassName + "s();");
			out.println("     if (detailsData == null) {");
			out.println("       detailsData = new ArrayList<" + dtlClassName + ">();");
			out.println("       this.set" + dtlClassName + "s(detailsData);");
			out.println("     }");
			out.println("     if (list == null || list.size() <= 0) {");
			out.println("       return;");
			out.println("     }");
			out.println("     for (int i = 0; i < list.size(); i++) {");
			out.println("        if (detailsData.contains((" + dtlClassName + ") (("
					+ dtlClassName + ") list.get(i)))) {");
			out.println("           try {");
			out.println(
					"              EOTEntity entity = (("
							+ dtlClassName + ") list.get(i)).deepClone();");
			out.println("              detailsData.remove(((" + dtlClassName + ") list.get(i)));");
			out.println(
					"              detailsData.add((" + dtlClassName + ") entity);");
			out.println("              continue;");
			out.println("           } catch (Exception e) {");
			out.println("              e.printStackTrace();");
			out.println("           }");
			out.println("         }");
			out.println(
					"         detailsData.add((" + dtlClassName + ") (("
							+ dtlClassName + ") list.get(i)));");
			out.println("        }");
			out.println("      }");
			out.println("      super.distributeChild(childFormId);");
			out.println("    }");
		} else if ("2".equals(flag)) {
			// The join uses the detail column typed in the dialog and references the header column
			// typed in the dialog; both are trimmed first.
			out.println("@ManyToOne(cascade=CascadeType.REFRESH, optional=false)");
			out.println("@JoinColumn(name=\"" + dtlRelativeColName
					+ "\", referencedColumnName=\"" + docRelativeColName + "\")");
			out.println(
					"private " + docClassName + " " + docCaseName + " = new " + docClassName + "();");
			out.println("public " + docClassName + " get" + docClassName + "() {");
			out.println("   return " + docCaseName + ";");
			out.println("}");
			out.println();
			out.println("public void set" + docClassName + "(" + docClassName + " "
					+ docCaseName + ") {");
			out.println("   this." + docCaseName + " = " + docCaseName + ";");
			out.println("}");
			out.println();

		}

		out.println("@Override");
		out.println("public int compareTo(Object o) {");
		out.println("  // TODO Auto-generated method stub");
		out.println("  return 0;");
		out.println("}");
		out.println();
		out.println(" public String[] getAllProperties(){");
		// Builds the property array text; columns A and B with primary key ID give new
		// String[]{"a","b","id"}.
		StringBuffer sb = new StringBuffer();
		sb.append("new String[]{");
		for (int i = 0; i < cols.size(); i++) {
			DBColumn col = cols.get(i);
			if (col.getColumn_name().equalsIgnoreCase("processInstanceId")
					|| col.getColumn_name().equalsIgnoreCase("wf_status")
					|| col.getColumn_name().equalsIgnoreCase("eotstatus"))
				continue;
			if (!sb.toString().endsWith("{"))
				sb.append(",");

			sb.append("\"");
			sb.append(col.getColumn_name().toLowerCase());
			sb.append("\"");
		}
		// The primary key is always added last, after the loop; the metadata query keeps it out of
		// cols.
		sb.append(",");
		sb.append("\"");
		sb.append(pkCol.getColumn_name().toLowerCase());
		sb.append("\"");
		sb.append("}");
		out.println("return " + sb.toString() + ";");
		out.println(" }");
		out.println();
		// The replacement is applied to the same text, and substring(1) drops the first character
		// of its result before the text is placed inside new braces.
		StringBuffer newSb = ReadEntityPropertiesUtil
				.replaceProperties(sb);
		out.println(" public String[] getllPropertiesNew(){");
		out.println("   return new String[]{" + newSb.toString().substring(1) + "};");
		out.println("}");
		out.println();
		out.println("@Override");
		out.println("public String getDescription() {");
		out.println("return null;");
		out.println("}}");
		out.close();

	}

	/**
	 * 读取表的主键列及其余各列
	 * 
	 * @param tablename
	 * @param pkCol
	 * @param cols
	 */
	public void getTableParams(String tablename, DBColumn pkCol, List<DBColumn> cols) {
		// Fills the caller's pkCol and cols in place and returns nothing; on any failure the stack
		// trace is printed, cols keeps the rows added so far, and the caller sees no exception.
		Connection con = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		// Clearing the list first lets the shared docCols and dtlCols be reused across generation
		// runs without repeated columns.
		cols.clear();
		try {
			con = getConnection();
			// Selects the columns of the table's primary-key constraint, type 'P', from the
			// current schema's dictionary views.
			String pksql = "select cu.* from user_cons_columns cu, user_constraints au where cu.constraint_name = au.constraint_name and au.constraint_type = 'P' and au.table_name = ?";
			ps = con.prepareStatement(pksql);
			// Dictionary names are stored in upper case for unquoted identifiers, so a lower-case
			// table name from the dialog would otherwise match nothing.
			ps.setString(1, tablename.toUpperCase());
			System.out.println(pksql);
			rs = ps.executeQuery();
			// Only the first returned row is used, so for a key of several columns only one
			// becomes pkCol; with no key, pkCol keeps its earlier column name.
			if (rs.next()) {
				pkCol.setColumn_name(rs.getString("COLUMN_NAME"));
			}
			rs.close();
			ps.close();
			rs = null;
			ps = null;

			// The join with user_col_comments drops columns that have no row there.
			String sql = "select t.*,c.COMMENTS from user_tab_columns t,user_col_comments c where t.table_name = c.table_name and t.column_name = c.column_name and t.table_name = ?";
			ps = con.prepareStatement(sql);
			ps.setString(1, tablename.toUpperCase());
			rs = ps.executeQuery();
			while (rs.next()) {
				DBColumn col = new DBColumn(rs.getString("COLUMN_NAME"), rs.getString("DATA_TYPE"),
						rs.getInt("DATA_LENGTH"), rs.getInt("DATA_PRECISION"), rs.getInt("DATA_SCALE"),
						rs.getString("NULLABLE"));
				// DBColumn.equals decides which column is the key; that column updates pkCol's
				// type, precision, scale and nullability, and every other column goes into cols.
				if (col.equals(pkCol)) {
					pkCol.setData_precision(col.getData_precision());
					pkCol.setData_scale(col.getData_scale());
					pkCol.setData_type(col.getData_type());
					pkCol.setNullable(col.getNullable());
				} else {
					cols.add(col);
				}
			}
			rs.close();
			ps.close();
			rs = null;
			ps = null;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (rs != null)
					rs.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
			if (ps != null)
				try {
					ps.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			if (con != null)
				try {
					con.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
		}
	}

	/**
	 * 生成查询实体类
	 * 
	 * @param path
	 * @param packname
	 * @param classname
	 * @param tablename
	 * @param flag
	 * @throws IOException
	 */
	private void genQueryDomain(String path, String packname, String classname, String tablename, String flag)
			throws IOException {
		// Returns without writing when an existing class name is entered, so the view's Query
		// import then depends on that class.
		if (this.textExistClassWholeName.getText().length() > 0)
			return;
		// Uses local metadata objects and a second database round trip instead of the shared
		// fields, so the shared pkCol and cols are not changed here.
		DBColumn pkCol = new DBColumn();
		List<DBColumn> cols = new ArrayList<DBColumn>();
		getTableParams(tablename, pkCol, cols);
		String fullclassname = classname;
		String caseName = classname.substring(0, 1).toLowerCase() + classname.substring(1);
		File f = new File(path + "/domain", fullclassname + "Query" + (".java"));
		PrintWriter out = new PrintWriter(new FileWriter(f));
		out.println("package " + packname + ".domain;");
		out.println("import java.util.Date;");
		out.println("");
		out.println("import javax.persistence.Column;");
		out.println("import javax.persistence.Entity;");
		out.println("import javax.persistence.GeneratedValue;");
		out.println("import javax.persistence.GenerationType;");
		out.println("import javax.persistence.Id;");
		out.println("import javax.persistence.SequenceGenerator;");
		out.println("import javax.persistence.Table;");
		out.println("");
		out.println("");
		out.println("");
		out.println("import com.meldavan.platform.gui.query.domain.HighQuery;");
		out.println("import com.meldavan.platform.base.EOTEntity;");

		out.println("public class " + classname + "Query" + " extends EOTEntity {");
		out.println("  private static final long serialVersionUID = 1L;");
		// Each property is a HighQuery built from the column's getDBType name plus ".class", so
		// every type name must resolve in the generated file.
		if (pkCol != null)
			out.println("private HighQuery " + pkCol.getColumn_name().toLowerCase() + "= new HighQuery("
					+ pkCol.getDBType() + ".class);");

		for (int i = 0; i < cols.size(); i++) {
			DBColumn col = cols.get(i);
			if (col.getColumn_name().equalsIgnoreCase("processInstanceId")
					|| col.getColumn_name().equalsIgnoreCase("wf_status")
					|| col.getColumn_name().equalsIgnoreCase("eotstatus"))
				continue;
			// The same three workflow and status columns skipped in genDomain are skipped here,
			// keeping the query class's properties in line with the entity's.
			out.println("private HighQuery " + col.getColumn_name().toLowerCase() + "= new HighQuery("
					+ col.getDBType() + ".class);");

		}
		out.println("@Override");
		out.println("public int compareTo(Object o) {");
		out.println("  // TODO Auto-generated method stub");
		out.println("  return 0;");
		out.println("}");
		out.println(" public String[] getAllProperties(){");
		StringBuffer sb = new StringBuffer();
		sb.append("new String[]{");
		for (int i = 0; i < cols.size(); i++) {
			DBColumn col = cols.get(i);
			if (col.getColumn_name().equalsIgnoreCase("processInstanceId")
					|| col.getColumn_name().equalsIgnoreCase("wf_status")
					|| col.getColumn_name().equalsIgnoreCase("eotstatus"))
				continue;
			if (!sb.toString().endsWith("{"))
				sb.append(",");

			sb.append("\"");

			sb.append(col.getColumn_name().toLowerCase());
			sb.append("\"");

		}
		sb.append(",");
		sb.append("\"");

		sb.append(pkCol.getColumn_name().toLowerCase());
		sb.append("\"");
		sb.append("}");
		out.println("return " + sb.toString() + ";");
		out.println(" }");
		out.println("@Override");
		out.println("public String getDescription() {");
		out.println("return null;");
		out.println("}}");
		out.close();
	}

	/**
	 * Gives labels a fixed preferred width so the input fields in all rows line up.
	 */
	private void setLabelUI(JComponent comp) {
		comp.setPreferredSize(new Dimension(120, 27));
	}

	/**
	 * Opening a connection first makes startup fail with an exception when the database cannot be
	 * reached, before the dialog appears.
	 */
	public static void main(String[] argv) throws ClassNotFoundException, SQLException {
		GenDoubleFormCodeUtil.getConnection();
		GenDoubleFormCodeUtil dlg = new GenDoubleFormCodeUtil("test", "test", "");
		dlg.pack();
		dlg.setVisible(true);
	}

	@Override
	public void focusGained(FocusEvent e) {

	}

	/**
	 * <p>
	 * Description: [当Java焦点从某个Component失去时引发该事件]
	 * </p>
	 * 
	 * @param e
	 */
	@Override
	public void focusLost(FocusEvent e) {
		// Leaving the class-name field fills the detail class name with the header name plus "Dtl"
		// and the package with the fully lower-cased name: "TplInOrder" gives "TplInOrderDtl" and
		// basePackage plus ".tplinorder".
		if (e.getSource() == this.textDocClassname) {
			String docClassName = this.textDocClassname.getText();
			this.textDtlClassname.setText(docClassName + "Dtl");
			this.textPackname.setText(basePackage + "." + docClassName.toLowerCase());
		}
	}

	/**
	 * Loads the JDBC driver class by name, then opens a new connection from fixed settings on
	 * every call; getTableParams closes each connection it gets.
	 */
	public static Connection getConnection() throws ClassNotFoundException, SQLException {
		Connection con = null;
		String driverClassName = "oracle.jdbc.driver.OracleDriver";
		String url = "jdbc:oracle:thin:@127.0.0.1:1521:orcl";
		String username = "jderpdev";
		String password = "<db-password>";
		Class.forName(driverClassName);
		con = DriverManager.getConnection(url, username, password);
		return con;
	}

}
