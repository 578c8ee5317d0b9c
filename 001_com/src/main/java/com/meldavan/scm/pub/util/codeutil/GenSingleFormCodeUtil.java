/*
 * Builds a Swing dialog that generates Java source and configuration text for one database table,
 * read from an Oracle data dictionary. The user enters a display name, a class-name prefix, a
 * table name and an output package. Pressing the button first loads the table's key and column
 * metadata into the shared pkCol and cols fields. It then runs a fixed series of generator
 * methods, each writing one file under a relative ZXGenCode directory. genDomain must run first,
 * because it sets domainWholeName, which every later generator writes into its import lines.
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
 * The dialog listens to its own controls. ActionListener handles Enter in the class-name field and
 * the generate button. FocusListener refills the package field when the class-name field loses
 * focus.
 */
public class GenSingleFormCodeUtil extends JDialog implements ActionListener, FocusListener{
	private static final long serialVersionUID = 1L;
	/**
	 * Prefix for the output package. The class-name listeners append to it and the constructor
	 * uses it for the package field's default value.
	 */
	private String basePackage;
	private JTextField textTablename;
	private JTextField textPackname;
	private JTextField textClassname;
	private JTextField textTitle;
	private JTextField textOpname;
	/**
	 * When this field is non-empty, genDomain, genQueryDomain and genSearchDomain write no domain
	 * files, and domainWholeName takes its text instead.
	 */
	private JTextField textExistClassWholeName;
	/**
	 * Display name read from textOpname on each button press. Only genMessage uses it, for the
	 * titles and labels it writes.
	 */
	private String opname;

	/**
	 * Fully qualified domain class name that goes into the generated import, createCriteria and
	 * getEntityClass lines. It is empty until genDomain runs, so genDomain has to be called before
	 * the other generators on every press.
	 */
	private String domainWholeName;
	/**
	 * Fully qualified base DAO class, written into the generated DAO's import line.
	 */
	private String superDaoClassName;
	/**
	 * Simple name of superDaoClassName, used in the generated DAO's extends clause.
	 */
	private String superDaoName;
	private String superServiceClassName;
	/**
	 * Simple name of the service base class, used in the generated service's extends clause. Its
	 * full name is imported alongside it.
	 */
	private String superServiceName;
	/**
	 * Primary-key column filled by getTableParams. It is reused across presses and never
	 * recreated, so it keeps its old name when a later table yields no key row.
	 */
	DBColumn pkCol = new DBColumn();
	/**
	 * Non-key columns of the current table. getTableParams clears and refills it, and genDomain
	 * and genMessage read it.
	 */
	List<DBColumn> cols = new ArrayList<>();
	
	/**
	 * Stores the package and base-class names, then lays out one horizontal row per input, each a
	 * label plus a 40-column text field, with the button in the last row.
	 */
	public GenSingleFormCodeUtil(String basePackage,String superDaoClassName,String superService) throws HeadlessException {
		super();
		this.basePackage = basePackage;
		this.superDaoClassName = superDaoClassName;
		// Takes the part after the last dot, so "a.b.BaseDao" gives "BaseDao". With no dot,
		// lastIndexOf returns -1 and the whole string is kept, so main's "test" stays "test".
		this.superDaoName = superDaoClassName.substring(superDaoClassName.lastIndexOf(".")+1, superDaoClassName.length());
		this.superServiceClassName = superService;
		this.superServiceName = superServiceClassName.substring(superServiceClassName.lastIndexOf(".")+1, superServiceClassName.length());
		
		// Closing the dialog disposes it rather than exiting the JVM. Exit then depends on no
		// other non-daemon threads or windows remaining.
		this.setDefaultCloseOperation (JDialog.DISPOSE_ON_CLOSE);	
		Container contentPane = this.getContentPane();
		// Stacks the rows vertically. The order of the add calls below sets the top-to-bottom
		// order of the rows.
		BoxLayout boxLayout = new BoxLayout(contentPane, BoxLayout.Y_AXIS);
		contentPane.setLayout(boxLayout);	
		
		JPanel jp = createJP();
		contentPane.add(jp);	
		JLabel lb = new JLabel("功能名(中文)");
		setLabelUI(lb);
		jp.add(lb);
		// Default values such as this one and the ones below prefill the form, so one press works
		// without typing.
		this.textOpname = new JTextField("人员管理",40);
		jp.add(this.textOpname);
	
		jp = createJP();
		contentPane.add(jp);
		lb = new JLabel("类名前缀");
		setLabelUI(lb);
		jp.add(lb);
		textClassname = new JTextField("Employee",40);
		jp.add(textClassname);
		// Both listeners rewrite textPackname from the class name, but they build the suffix
		// differently (see actionPerformed and focusLost).
		textClassname.addActionListener(this);
		textClassname.addFocusListener(this);
		
		lb = new JLabel("已存在Domain全路径,填写后domain对象将不再产生");
		
		this.textExistClassWholeName = new JTextField("",40);
		
		jp = createJP();
		contentPane.add(jp);
		lb = new JLabel("表名(英文)");
		setLabelUI(lb);
		jp.add(lb);
		textTablename = new JTextField("pub_employee",40);
		jp.add(textTablename);
	
		jp = createJP();
		contentPane.add(jp);
		lb = new JLabel("输出包名");
		setLabelUI(lb);
		jp.add(lb);
		// The default package is basePackage plus ".example". main passes "test", so this shows
		// "test.example" until the class-name listeners overwrite it.
		textPackname = new JTextField(basePackage+".example",40);
		jp.add(textPackname);
	
		jp = createJP();
		contentPane.add(jp);
		JButton btn = new JButton("生成代码");
		setLabelUI(lb);
		// The button shares this dialog as its listener. actionPerformed tells it apart from the
		// text field by checking instanceof JButton.
		btn.addActionListener(this);
		jp.add(btn);

		
	}
	
	/**
	 * Returns an empty row panel with a horizontal BoxLayout. Callers add it to the content pane
	 * and then add the label and field to it.
	 */
	private JPanel createJP(){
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
		// A JTextField fires an ActionEvent when Enter is pressed. Here that rewrites the package
		// field from the class name.
		if(e.getSource() == this.textClassname){
			String classname = this.textClassname.getText();
			// Only the first character is lowercased, so "EmployeeInfo" with basePackage "test"
			// gives "test.employeeInfo". An empty class name makes substring(0, 1) throw
			// StringIndexOutOfBoundsException, and nothing here catches it.
			this.textPackname.setText(basePackage+"."+classname.substring(0, 1).toLowerCase()+classname.substring(1));
		}
		
		// The two ifs are independent. A press of the only button takes this branch and does not
		// touch the package field.
		if(e.getSource() instanceof JButton){
			String packname = null;
			String classname = null;
			String tablename = null;
			opname = textOpname.getText();
			packname = this.textPackname.getText();
			classname = this.textClassname.getText();
			tablename = this.textTablename.getText();
			File outdir = new File("ZXGenCode");
			// Dots in the package become directory separators, with replaceAll taking a regex and
			// the dot escaped. "test.example" gives "ZXGenCode/test/example", relative to the
			// working directory.
			String path = outdir.getPath()+"/"+packname.replaceAll("\\.", "/");

			outdir = new File(path);
			if(!outdir.exists()){
				// If any directory cannot be created, the handler returns without a message dialog
				// and without generating anything.
				if(!outdir.mkdirs()){
					return;
				}
			}
			

			// One subdirectory is made per layer: domain, ui, action, service and dao. Each
			// generator below writes into exactly one of them.
			File newf = new File(path+"/domain");
			if(!newf.exists()){
				if(!newf.mkdirs()){
					return;
				}
			}
			
			newf = new File(path+"/ui");
			if(!newf.exists()){
				if(!newf.mkdirs()){
					return;
				}
			}
			newf = new File(path+"/action");
			if(!newf.exists()){
				if(!newf.mkdirs()){
					return;
				}
			}
			newf = new File(path+"/service");
			if(!newf.exists()){
				if(!newf.mkdirs()){
					return;
				}
			}
			newf = new File(path+"/dao");
			if(!newf.exists()){
				if(!newf.mkdirs()){
					return;
				}
			}						

			// Any exception a generator throws ends the series at that point. Files written before
			// it stay on disk, and the failure dialog is shown.
			try{

				// Must run before genDomain and genMessage, which read this.pkCol and this.cols.
				// Database errors are caught inside getTableParams, so the series goes on with
				// whatever column data was loaded.
				this.getTableParams(tablename, this.pkCol, this.cols);
				
				// genDomain sets domainWholeName, which the imports written by the following
				// generators depend on, so it has to stay first.
				genDomain(path,packname,classname, tablename);
				genQueryDomain(path,packname,classname, tablename);
				genAction(path,packname,classname);
				genService(path,packname,classname);
				genDao(path,packname,classname);
				genView(path,packname,classname);
				genForm(path,packname,classname);
				genSearchForm(path,packname,classname);
				genSearchDomain(path,packname,classname,tablename);
				genQueryForm(path,packname,classname);
				genTabelForm(path,packname,classname);
				// Writes the snippets file last, using the opname read at the top of this branch.
				genMessage(path,packname,classname, opname);
				JOptionPane.showMessageDialog(this, "生成成功！");
			}catch (Exception e1) {
				e1.printStackTrace();
				JOptionPane.showMessageDialog(this, "生成失败！");
			}
		}
		
	}

	/**
	 * Writes ClassnameSearch in the domain package as a subclass of the generated domain class.
	 * genView's createSearchForm instantiates this class.
	 */
	private void genSearchDomain(String path, String packname, String classname, String tablename) throws IOException {
		// An existing domain class name suppresses this file, as it does in genDomain and
		// genQueryDomain.
		if(this.textExistClassWholeName.getText().length() > 0)return;
		String fullclassname = classname;
		String caseName = classname.substring(0, 1).toLowerCase()+classname.substring(1);
		File f = new File(path+"/domain",fullclassname+"Search.java");
		PrintWriter out = new PrintWriter(new FileWriter(f));	
		out.println("package "+packname+".domain;");	
		out.println("import com.meldavan.platform.base.NoRuleEntity;");		
		// With classname "Employee" this writes "public class EmployeeSearch extends Employee
		// implements NoRuleEntity {".
		out.println("public class "+(classname)+"Search extends "+(classname)+" implements NoRuleEntity {");		
		out.println("   private static final long serialVersionUID = 1L;");
		out.println("}");
		out.close();
	}

	/**
	 * Writes a plain-text file of snippets, separated by banner lines, to copy into other
	 * configuration: a Struts action mapping, a Spring view bean, Chinese and English message
	 * keys, and a validation-rules method. FileWriter encodes the file in the platform default
	 * charset.
	 */
	private void genMessage(String path, String packname, String classname,
			String opname) throws IOException {
		String fullclassname = classname+"Table";
		File f = new File(path+"/ui",fullclassname+".property");
		String caseName = classname.substring(0, 1).toLowerCase()+classname.substring(1);
		PrintWriter out = new PrintWriter(new FileWriter(f));
		out.println("***************************配置Struts***********************************");
		// Maps "employee_*" to EmployeeAction, and method="{1}" calls the method whose name
		// matches the wildcard part. The result type is JSON.
		out.println("<action name=\""+caseName+"_*"+"\" class=\""+packname+".action."+classname+"Action"+"\" method=\"{1}\">");
		out.println("<result type=\"json\"></result>");
		out.println("</action>");
		out.println("***************************配置Struts end***********************************");
		out.println("***************************配置view***********************************");
		// Registers ClassnameView, written by genView, under the bean id caseName+"View", for
		// example "employeeView".
		out.println("<bean id=\""+caseName+"View\"");
		out.println("\t\tclass=\"org.springframework.richclient.application.docking.vldocking.VLDockingViewDescriptor\">");
		out.println("\t\t<property name=\"viewClass\"");
		out.println("\t\t\tvalue=\""+packname+".ui."+classname+"View"+"\" />");
		
		out.println("\t\t<property name=\"autoHideEnabled\" value=\"true\" />");
		out.println("\t\t<property name=\"closeEnabled\" value=\"true\" />")	;
		out.println("</bean>");
		out.println("***************************配置view结束***********************************");
		out.println("**************************配置中文信息***********************************");
		// Keys are built from caseName. For "Employee" with opname X, this line gives
		// "employeeProperties.new.title=" followed by the label text and X.
		out.println(caseName+"Properties.new.title=新增"+opname);
		out.println(caseName+"Properties.edit.title=编辑"+opname);
		out.println(caseName+".confirmDelete.title=确认删除");
		out.println(caseName+".confirmDelete.message=您确认要删除吗？");
		out.println(caseName+"Properties.dirtyCancelTitle=确认取消");
		out.println(caseName+"Properties.dirtyCancelMessage=有未保存数据，是否放弃？");
		out.println(caseName+".title="+opname);
		out.println(caseName+".label="+opname);
		out.println(caseName+".caption="+opname);
		out.println(caseName+".description="+opname);
		out.println(caseName+"View.title="+opname);
		out.println(caseName+".baseinfo.label=基础信息");
		out.println(caseName+".otherinfo.label=其他信息");
		// One label key per non-key column, with the value left empty after "=". Unlike genDomain,
		// this loop does not skip processInstanceId, wf_status or eotstatus.
		for(int i = 0;i<this.cols.size();i++){
			DBColumn col = this.cols.get(i);	
			out.print(caseName);
			out.print(".");
			out.print(col.getColumn_name().toLowerCase());
			out.println(".label=");
		}
		out.println("**************************配置中文信息 end***********************************");
		
		
		out.println("**************************配置英文信息***********************************");
		// The English block reuses caseName as the display text instead of opname.
		out.println(caseName+"Properties.new.title=new "+caseName);
		out.println(caseName+"Properties.edit.title=edit "+caseName);
		out.println(caseName+"Properties.dirtyCancelMessage=dirtyCancel");
		out.println(caseName+"Properties.dirtyCancelTitle=dirtyCancel");
		out.println(caseName+".title="+caseName);
		out.println(caseName+".label="+caseName);
		out.println(caseName+".caption="+caseName);
		out.println(caseName+".description="+caseName);
		out.println(caseName+"View.title="+caseName+"View");
		out.println(caseName+".baseinfo.label=baseinfo");
		out.println(caseName+".otherinfo.label=otherinfo");
		// Here the value is the lowercased column name, so a column AGE gives
		// "employee.age.label=age".
		for(int i = 0;i<this.cols.size();i++){
			DBColumn col = this.cols.get(i);	
			out.print(caseName);
			out.print(".");
			out.print(col.getColumn_name().toLowerCase());
			out.println(".label="+col.getColumn_name().toLowerCase());
		}
		out.println("**************************配置英文信息 end***********************************");
		out.println("**************************生成规则*****************************************");
		// Writes an addClassnameRules method body. Each column can produce up to three rule lines,
		// depending on its Oracle type and its nullability.
		out.println("public void add"+classname+"Rules(){");
		out.println("Rules rules = new Rules("+(classname)+".class);");
		for(int i = 0;i<this.cols.size();i++){
			DBColumn col = this.cols.get(i);	
			// For a VARCHAR2 column NAME with DATA_LENGTH 50, this writes
			// rules.add("name",rules.maxLength(50)).
			if(col.getData_type().equals("VARCHAR2")){
				out.println("rules.add(\""+col.getColumn_name().toLowerCase()+"\",rules.maxLength("+col.getData_length()+"));");
			}
			// NUMBER columns get a range check built from precision and scale, or'ed with
			// eq(null), so an empty value also passes this rule.
			if(col.getData_type().equals("NUMBER")){
				out.println("rules.add(\""+col.getColumn_name().toLowerCase()+"\",rules.or(getNumRange("+col.getData_precision()+","+col.getData_scale()+"), rules.eq(null)));");
			}
			// NULLABLE "N" adds a required rule as well. A NOT NULL VARCHAR2(50) column therefore
			// gets both maxLength(50) and required().
			if(col.getNullable().equals("N")){
				out.println("rules.add(\""+col.getColumn_name().toLowerCase()+"\", rules.required());");
			}
		}
		out.println("addRules(rules);");
		out.println("}");
		out.println("*************************************************************************");
		out.close();		
		
	}
	/**
	 * Writes ClassnameTableForm, the list form that genView's getTableForm returns. Its property
	 * form is ClassnameForm, written by genForm.
	 */
	private void genTabelForm(String path, String packname, String classname) throws IOException {
		String fullclassname = classname+"TableForm";
		File f = new File(path+"/ui",fullclassname+".java");
		String caseName = classname.substring(0, 1).toLowerCase()+classname.substring(1);
		PrintWriter out = new PrintWriter(new FileWriter(f));
		out.println("package "+packname+".ui;");
		out.println("import java.util.List;");
		out.println("import javax.swing.JComponent;");
		out.println("import org.springframework.binding.form.HierarchicalFormModel;");
		out.println("import org.springframework.binding.value.ValueModel;");
		out.println("import org.springframework.context.ApplicationEvent;");
		out.println("import org.springframework.context.ApplicationListener;");
		out.println("import org.springframework.richclient.application.event.LifecycleApplicationEvent;");
		out.println("import org.springframework.richclient.command.AbstractCommand;");
		out.println();
		out.println("import ca.odell.glazedlists.EventList;");
		out.println();
		out.println("import com.meldavan.platform.base.EOTEntity;");
		out.println("import com.meldavan.platform.base.EOTConstant;");
		out.println("import com.meldavan.platform.base.EOTDataStore;");
		out.println("import com.meldavan.platform.base.EOTEventObject;");
		out.println("import com.meldavan.platform.gui.baseui.EOTForm;");
		out.println("import com.meldavan.platform.gui.baseui.EOTTableForm;");
		// Imports the domain class through domainWholeName, so this needs genDomain to have run
		// first on the same press.
		out.println("import "+domainWholeName+";");
		out.println();
		out.println("public class "+classname+"TableForm extends EOTTableForm implements");
		out.println("    ApplicationListener {");
		out.println();
		out.println("  /**");
		out.println("   * @Description 创建一个新的实例 "+classname+"TableForm.");
		out.println("   * ");
		out.println("   * @param parentFormModel");
		out.println("   * @param property");
		out.println("   * @param formId");
		out.println("   * @param detailType");
		out.println("   */");
		out.println("  public "+classname+"TableForm(HierarchicalFormModel parentFormModel,");
		out.println("      String property, String formId) {");
		out.println("    super(parentFormModel, property, formId);");
		out.println("  }");
			
		out.println("  ");
		out.println("  /**");
		out.println("   * @Description 创建一个新的实例 "+classname+"TableForm.");
		out.println("   *");
		out.println("   * @param dataStore");
		out.println("   * @param formId");
		out.println("   */");
		out.println("  public "+classname+"TableForm(EOTDataStore dataStore, String formId) {");
		out.println("    super(dataStore, formId);");
		out.println("  }");
		out.println();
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
		out.println("    return null;");
		out.println("  }");
		out.println();
		out.println("  @Override");
		out.println("  protected List registerLocalCommands() {");
		out.println("     return super.registerLocalCommands();");
		out.println("  }");
		out.println();
		out.println("  @Override");
		// The generated beforeNew sets the initial use status and the new-record status on a fresh
		// domain object before returning it.
		out.println("  public EOTEntity beforeNew() {");
		out.println("     "+classname +" "+caseName+" = new "+classname+"();");
		out.println("     "+caseName+ ".setUsestatus(EOTConstant.USESTATUS_INITIAL);");
		out.println("     "+caseName+ ".setEotstatus(EOTConstant.EOTSTATUS_NEW);");
		out.println("     return "+caseName+";");
		out.println("  }");
		out.println();
		out.println("  /* (non-Javadoc)");
		out.println("   * @see com.meldavan.client.baseui.EOTTableForm#getPropertyForm()");
		out.println("   */");
		out.println("  @Override");
		out.println("  public EOTForm getPropertyForm() {");
		// Uses caseName as the form id, which matches the model id that genView's getModelId
		// returns.
		out.println("    return new "+classname+"Form(new "+classname+"(), \""+caseName+"\");");
		out.println("  }");
		out.println("");
		out.println("}");
		out.close();		
	}


	/**
	 * Writes ClassnameSearchForm, whose constructor takes a domain object and a model id. genView
	 * constructs it with a ClassnameSearch instance.
	 */
	private void genSearchForm(String path, String packname, String classname) throws IOException {
		String fullclassname = classname+"SearchForm";
		String caseName = classname.substring(0, 1).toLowerCase()+classname.substring(1);
		File f = new File(path+"/ui",fullclassname+".java");
		PrintWriter out = new PrintWriter(new FileWriter(f));
		out.println("package "+packname+".ui;");
		out.println("import org.springframework.binding.form.FormModel;");
		out.println("import org.springframework.binding.form.support.DefaultFormModel;");
		out.println("import javax.swing.JComponent;");
		out.println("import com.meldavan.platform.gui.baseui.EOTSearchForm;");
		out.println("import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;");
		out.println("import "+domainWholeName+";");
		out.println("public class "+fullclassname +" extends EOTSearchForm {");
		out.println("   private static final long serialVersionUID = 1L;");		
		// For "Employee" this writes "public EmployeeSearchForm(Employee employee,String modelid)
		// {".
		out.println("   public "+fullclassname +"("+classname+" "+caseName+",String modelid) {");
		out.println("      super("+caseName+");");
		out.println("      setId(modelid);");
		out.println("   }");	
		out.println();
		out.println("   @Override");
		out.println("   public String[] getFormSeparators(){return new String[]{};} ");
		out.println("   }");
		out.close();		
		
	}
	/**
	 * Writes ClassnameQueryForm, which accepts any EOTEntity. genView passes it a ClassnameQuery,
	 * the class written by genQueryDomain.
	 */
	private void genQueryForm(String path, String packname, String classname) throws IOException {
		String fullclassname = classname+"QueryForm";
		String caseName = classname.substring(0, 1).toLowerCase()+classname.substring(1);
		File f = new File(path+"/ui",fullclassname+".java");
		PrintWriter out = new PrintWriter(new FileWriter(f));
		out.println("package "+packname+".ui;");
		out.println("import javax.swing.JComponent;");
		out.println();
		out.println("import com.meldavan.platform.base.EOTEntity;");
		out.println("import org.springframework.binding.form.FormModel;");
		out.println("import org.springframework.binding.form.support.DefaultFormModel;");
		out.println();
		out.println("import com.meldavan.platform.gui.baseui.EOTQueryForm;");
		out.println("import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;");
		out.println("import "+domainWholeName+";");
		out.println("public class "+fullclassname+" extends EOTQueryForm {");
		out.println("   private static final long serialVersionUID = 1L;");
		out.println("public "+fullclassname+"(EOTEntity queryList ,String modelid) {");
		out.println("\tsuper(queryList,modelid);");
		out.println("\tsetId(modelid);");
		out.println("}");
		out.println(" @Override");
		out.println("  public String[] getFormSeparators(){return new String[]{};} ");
		out.println("}");
		out.close();		
		
	}	
	
	/**
	 * Writes ClassnameForm, the single-record property form used by both the table form and the
	 * view.
	 */
	private void genForm(String path, String packname, String classname) throws IOException {
		String fullclassname = classname+"Form";
		String caseName = classname.substring(0, 1).toLowerCase()+classname.substring(1);
		File f = new File(path+"/ui",fullclassname+".java");
		PrintWriter out = new PrintWriter(new FileWriter(f));
		out.println("package "+packname+".ui;");
		out.println("import javax.swing.JComponent;");
		out.println();
		out.println("import org.springframework.binding.form.FormModel;");
		out.println("import org.springframework.binding.form.support.DefaultFormModel;");
		out.println();
		out.println("import com.meldavan.platform.gui.baseui.EOTForm;");
		out.println("import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;");
		out.println("import "+domainWholeName+";");
		out.println("public class "+fullclassname+" extends EOTForm {");
		out.println("   private static final long serialVersionUID = 1L;");
		out.println("public "+fullclassname+"("+classname+" "+caseName+",String modelid) {");
		out.println("\tsuper("+caseName+",modelid);");
		out.println("\tsetId(modelid);");
		out.println("}");
		out.println(" @Override");
		// The separator names "baseinfo" and "otherinfo" match the caseName.baseinfo.label and
		// caseName.otherinfo.label keys that genMessage writes.
		out.println("  public String[] getFormSeparators(){return new String[]{\"baseinfo\",\"otherinfo\"};} ");
		out.println("}");
		out.close();		
		
	}


	/**
	 * Writes ClassnameView, which ties together the classes generated on the same press: the
	 * property, table, search and query forms, plus the domain, Search and Query entities.
	 */
	private void genView(String path, String packname, String classname) throws IOException {
		String fullclassname = classname+"View";
		String caseName = classname.substring(0, 1).toLowerCase()+classname.substring(1);
		File f = new File(path+"/ui",fullclassname+".java");
		PrintWriter out = new PrintWriter(new FileWriter(f));		
		out.println("package "+packname+".ui;");		
		out.println("import com.meldavan.platform.base.EOTDataStore;");
		out.println("import com.meldavan.platform.base.EOTEntity;");
		out.println("import com.meldavan.platform.gui.baseui.AbstractMasterView;");
		out.println("import com.meldavan.platform.gui.baseui.EOTForm;");
		out.println("import com.meldavan.platform.gui.baseui.EOTSearchForm;");		
		out.println("import com.meldavan.platform.gui.baseui.EOTTableForm;");
		// The Query and Search imports are built by appending suffixes to domainWholeName. These
		// match the names genQueryDomain and genSearchDomain write when no existing domain is
		// given.
		out.println("import "+domainWholeName+";");
		out.println("import "+domainWholeName+"Query;");
		out.println("import "+domainWholeName+"Search;");
		
		out.println("public class "+fullclassname+ " extends AbstractMasterView{");
		out.println("  /* (non-Javadoc)");
		out.println("   * @see com.meldavan.client.baseui.AbstractMasterView#getFormID()");
		out.println("   */");
		out.println("  /* (non-Javadoc)");
		out.println("   * @see org.springframework.richclient.application.support.AbstractView#getId()");
		out.println("   */");
		out.println("  @Override");
		out.println("  public String getModelId() {");
		// The model id is caseName, for example "employee". It is the same string used as the form
		// id in genTabelForm.
		out.println("    return \""+caseName+"\";");
		out.println("  }");
		out.println("  /* (non-Javadoc)");
		out.println("   * @see com.meldavan.client.baseui.AbstractMasterView#getPropertyForm()");
		out.println("   */");
		out.println("  @Override");
		out.println("  public EOTForm getPropertyForm() {");
		out.println("    return new "+classname+"Form(new "+classname+"(), getModelId());");
		out.println("  }");
		out.println("  /* (non-Javadoc)");
		out.println("   * @see com.meldavan.client.baseui.AbstractMasterView#getTableForm()");
		out.println("   */");
		out.println("  @Override");
		out.println("  public EOTTableForm getTableForm() {");
		out.println("    EOTDataStore dataStore = new EOTDataStore();");
		out.println("    return new "+classname+"TableForm(dataStore, getModelId());");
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
		out.println("    return new "+classname+"SearchForm(new "+classname+"Search(), getModelId());");
		out.println("  }");
		out.println("  /* (non-Javadoc)");
		out.println("   * @see com.meldavan.client.baseui.AbstractMasterView#getEOTEntity()");
		out.println("   */");
		out.println("  @Override");
		out.println("  public EOTEntity getEOTEntity() {");
		out.println("    return new "+classname+"();");
		out.println("  }");
		out.println("  ");
		out.println("  /* (non-Javadoc)");
		out.println("   * @see com.meldavan.client.baseui.AbstractMasterView#createQueryForm()");
		out.println("   */");
		out.println("  @Override");
		out.println("  public EOTForm createQueryForm() {");
		out.println("    return new "+classname+"QueryForm(new "+classname+"Query(),getModelId());");
		out.println("  }");
		out.println("}");
		out.close();
		
	}	
	
	/**
	 * Writes a Hibernate DAO for the domain class with save, delete, find, merge and attach
	 * methods, each logging and rethrowing RuntimeException. It extends the base DAO named in the
	 * constructor.
	 */
	private void genDao(String path, String packname, String classname) throws IOException {
		String fullclassname = classname+"Dao";
		String caseName = classname.substring(0, 1).toLowerCase()+classname.substring(1);
		File f = new File(path+"/dao",fullclassname+".java");
		PrintWriter out = new PrintWriter(new FileWriter(f));
		out.println("package "+packname+".dao;");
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
		out.println();
		out.println("import "+this.superDaoClassName+";");
		out.println("import "+domainWholeName+";");
		// The bean name caseName+"Dao" must match the @Qualifier that genService writes and the
		// name getFromApplicationContext looks up.
		out.println("@Component(value=\""+caseName+"Dao\")");
		out.println("public class "+fullclassname+"  extends "+(superDaoName)+"{");
		out.println("private static final Logger log = LoggerFactory");
		out.println(".getLogger("+(fullclassname)+".class);");
		out.println("@Autowired");
		out.println("private SessionFactory sessionFactory;");
		out.println("public "+fullclassname+"(){");
		out.println("}");
		out.println(" public void setSessionFactory(SessionFactory sessionFactory) {");
		out.println("this.sessionFactory = sessionFactory;");
		out.println("}");
		out.println("protected Session getCurrentSession() {");
		out.println("return sessionFactory.getCurrentSession();");
		out.println("}");
		out.println("protected void initDao() {");
		out.println("}");
		out.println("public void save("+classname+" transientInstance) {");
		out.println("log.debug(\"saving "+classname+" instance\");");
		out.println("try {");
		out.println("getCurrentSession().save(transientInstance);");
		out.println("log.debug(\"save successful\");");
		out.println("} catch (RuntimeException re) {");
		out.println("log.error(\"save failed\", re);");
		out.println("throw re;");
		out.println("}");
		out.println("}");
		out.println("public void delete("+classname+" persistentInstance) {");
		out.println("log.debug(\"deleting "+classname+" instance\");");
		out.println("try {");
		out.println("getCurrentSession().delete(persistentInstance);");
		out.println("log.debug(\"delete successful\");");
		out.println("} catch (RuntimeException re) {");
		out.println("log.error(\"delete faile\", re);");
		out.println("throw re;");
		out.println("}");
		out.println("}");
		out.println("public "+classname+" findById(java.lang.Long id) {");
		out.println("log.debug(\"getting "+classname+" instance with id: \" + id);");
		out.println("try {");
		out.println(" "+classname+" instance = ("+classname+") getCurrentSession().get(");
		// Hibernate get and createCriteria receive the entity by its full name from
		// domainWholeName, as a string literal.
		out.println("\""+domainWholeName+"\", id);");
		
		out.println("return instance;");
		out.println("} catch (RuntimeException re) {");
		out.println("log.error(\"get failed\", re);");
		out.println("throw re;");
		out.println(" }");
		out.println("}");
		out.println("public List findByExample("+classname+" instance) {");
		out.println("log.debug(\"finding "+classname+" instance by example\");");
		out.println("try {");
		out.println("List results = getCurrentSession()");
		out.println(".createCriteria(\""+domainWholeName+"\")");
		out.println(".add(Example.create(instance)).list();");
		out.println("log.debug(\"find by example successful, result size: \"");
		out.println("+ results.size());");
		out.println("return results;");
		out.println("} catch (RuntimeException re) {");
		out.println("log.error(\"find by example failed\", re);");
		out.println("throw re;");
		out.println("}");
		out.println("}");
		out.println("public List findByProperty(String propertyName, "+classname+" value) {");
		out.println("log.debug(\"finding "+classname+" instance with property: \" + propertyName");
		out.println("+ \", value: \" + value);");
		out.println("try {");
		// The HQL uses the simple class name as the entity name and takes the value as positional
		// parameter 0.
		out.println("String queryString = \"from "+classname+" as model where model.\"");
		out.println("+ propertyName + \"= ?\";");
		out.println("Query query"+classname+" = getCurrentSession().createQuery(queryString);");
		out.println("query"+classname+".setParameter(0, value);");
		out.println("return query"+classname+".list();");
		out.println("} catch (RuntimeException re) {");
		out.println("log.error(\"find by property name failed\", re);");
		out.println("throw re;");
		out.println("}");
		out.println("}");
		out.println("public List findByOpcode("+classname+" opcode) {");
		out.println("return findByProperty(\"\", opcode);");
		out.println("}");
		out.println("public List findAll() {");
		out.println("log.debug(\"finding all "+classname+" instances\");");
		out.println("try {");
		out.println("String queryString = \"from "+classname+"\";");
		out.println("Query query"+classname+" = getCurrentSession().createQuery(queryString);");
		out.println("return query"+classname+".list();");
		out.println("} catch (RuntimeException re) {");
		out.println("log.error(\"find all failed\", re);");
		out.println("throw re;");
		out.println("}");
		out.println("}");
		out.println("public "+classname+" merge("+classname+" detachedInstance) {");
		out.println("log.debug(\"merging "+classname+" instance\");");
		out.println("try {");
		out.println(""+classname+" result = ("+classname+") getCurrentSession().merge(");
		out.println("detachedInstance);");
		out.println("log.debug(\"merge successful\");");
		out.println("return result;");
		out.println("} catch (RuntimeException re) {");
		out.println("log.error(\"merge failed\", re);");
		out.println("throw re;");
		out.println("}");
		out.println("}");
		out.println("public void attachDirty("+classname+" instance) {");
		out.println("log.debug(\"attaching dirty "+classname+" instance\");");
		out.println("try {");
		out.println("getCurrentSession().saveOrUpdate(instance);");
		out.println("log.debug(\"attach successful\");");
		out.println("} catch (RuntimeException re) {");
		out.println("log.error(\"attach failed\", re);");
		out.println("throw re;");
		out.println("}");
		out.println("}");
		out.println("public void attachClean("+classname+" instance) {");
		out.println("log.debug(\"attaching clean "+classname+" instance\");");
		out.println("try {");
		out.println("getCurrentSession().buildLockRequest(LockOptions.NONE).lock(");
		out.println("instance);");
		out.println("log.debug(\"attach successful\");");
		out.println("} catch (RuntimeException re) {");
		out.println("log.error(\"attach failed\", re);");
		out.println("throw re;");
		out.println("}");
		out.println("}");
		out.println("public static "+(fullclassname)+" getFromApplicationContext(");
		out.println("ApplicationContext ctx) {");
		// Looks the DAO up by the same bean name given in the @Component annotation above.
		out.println("return ("+(fullclassname)+") ctx.getBean(\""+caseName+"Dao\");");
		out.println("}");
		out.println("@Override");
		out.println("public Class getEntityClass() {");
		out.println("return "+(domainWholeName)+".class;");
		out.println("}");
		out.println("@Override");
		out.println("public Logger getLog() {");
		out.println("return log;");
		out.println("}");
		out.println("}");
		out.close();
	}


	/**
	 * Writes ClassnameService, a transactional Spring service that is given its DAO through a
	 * qualified setter.
	 */
	private void genService(String path, String packname, String classname) throws IOException {
		String fullclassname = classname+"Service";
		String caseName = classname.substring(0, 1).toLowerCase()+classname.substring(1);
		File f = new File(path+"/service",fullclassname+".java");
		PrintWriter out = new PrintWriter(new FileWriter(f));	
		out.println("package "+packname+".service;");	
		out.println("import java.util.List;");
		out.println("import java.util.Map;");
		out.println("import org.springframework.beans.factory.annotation.Autowired;");
		out.println("import org.springframework.beans.factory.annotation.Qualifier;");
		out.println("import org.springframework.stereotype.Service;");
		out.println("import org.springframework.transaction.annotation.Transactional;");
		out.println();
		out.println("import com.meldavan.platform.server.dao.EOTDao;");
		out.println("import "+superServiceClassName+";");
		out.println("import "+packname+".dao."+(classname)+"Dao;");
		out.println("import "+domainWholeName+";");
		// The service bean name caseName+"Service" is the one genAction's @Qualifier refers to.
		out.println("@Service(value=\""+caseName+"Service\")");
		out.println("@Transactional");
		out.println("public class "+fullclassname+" extends "+superServiceName+" {");
		out.println("private EOTDao dao;");
		out.println("public EOTDao getDao() {");
		out.println("return dao;\t");
		out.println("}");
		out.println("@Autowired");
		// Wires the DAO registered by genDao's @Component(value=caseName+"Dao").
		out.println("@Qualifier(\""+caseName+"Dao\")");
		out.println("public void setDao(EOTDao dao) {");
		out.println("this.dao = dao;");
		out.println("}");
		out.println("public "+fullclassname+"() {");
		out.println("super();");
		out.println("}");
		out.println("}");
		out.close();
		
	}


	/**
	 * Writes ClassnameAction, the class named in genMessage's Struts mapping. It receives the
	 * generated service through a qualified setter.
	 */
	private void genAction(String path, String packname, String classname) throws IOException {
		String fullclassname = classname+"Action";
		String caseName = classname.substring(0, 1).toLowerCase()+classname.substring(1);
		File f = new File(path+"/action",fullclassname+".java");
		PrintWriter out = new PrintWriter(new FileWriter(f));	
		out.println("package "+packname+".action;");	
		out.println("import org.springframework.beans.factory.annotation.Autowired;");
		out.println("import org.springframework.beans.factory.annotation.Qualifier;");
		out.println("import org.springframework.stereotype.Component;");
		out.println();		
		out.println("import com.meldavan.platform.server.action.EOTServerAction;");
		out.println("import com.meldavan.platform.server.service.EOTService;");
		out.println("import "+packname+".service."+(classname)+"Service;");
		out.println("@Component");
		out.println("public class "+fullclassname+" extends EOTServerAction{");	
		out.println("   private static final long serialVersionUID = 1L;");
		out.println("   public EOTService service;");
		out.println("   public EOTService getService() {");
		out.println("      return service;");
		out.println("   }");
		out.println("   @Autowired");
		// Must match the service bean name, caseName+"Service", that genService writes.
		out.println("   @Qualifier(\""+caseName+"Service\")");
		out.println("   public void setService(EOTService service) {");
		out.println("      this.service = service;");
		out.println("   }");		
		out.println("}");
		out.close();
	}		
	
	
	/**
	 * Writes the JPA entity for the table and records its full name in domainWholeName. Generators
	 * that run after it read that field, and the primary key and columns come from the shared
	 * fields getTableParams filled.
	 */
	private void genDomain(String path, String packname, String classname, String tablename) throws IOException {
		
		// Set before the early return so that later generators always get a name, either the
		// generated one or the one the user entered.
		this.domainWholeName = packname+".domain."+(classname);
		if(this.textExistClassWholeName.getText().length()>0){
			// Uses the entered class name as is and skips writing the domain file.
			this.domainWholeName = this.textExistClassWholeName.getText();
			return;
		}
		
		
		String fullclassname = classname;
		String caseName = classname.substring(0, 1).toLowerCase()+classname.substring(1);
		File f = new File(path+"/domain",fullclassname+".java");
		PrintWriter out = new PrintWriter(new FileWriter(f));
		out.println("package "+packname+".domain;");
		out.println("import java.util.Date;");
		out.println();
		out.println("import javax.persistence.Column;");
		out.println("import javax.persistence.Entity;");
		out.println("import javax.persistence.GeneratedValue;");
		out.println("import javax.persistence.GenerationType;");
		out.println("import javax.persistence.Id;");
		out.println("import javax.persistence.SequenceGenerator;");
		out.println("import javax.persistence.Table;");
		out.println();
		out.println();
		out.println();
		out.println();
		out.println("import com.meldavan.platform.base.EOTEntity;");
		out.println("import com.meldavan.platform.richclient.EOTDefObj;");
		out.println();
		out.println("@Entity");
		out.println("@Table(name=\""+tablename+"\")");
		out.println();
		out.println("public class "+fullclassname+" extends EOTEntity{");
		out.println("   private static final long serialVersionUID = 1L;");
		if(pkCol != null){
			String pkColName = pkCol.getColumn_name().toLowerCase();
			String pkColNameUpper = pkColName.substring(0, 1).toUpperCase()+pkColName.substring(1);
			out.println();
			out.println("@Id");
			// The generator and sequence are both named tablename+"_seq", for example
			// "pub_employee_seq". The database must already have that sequence.
			out.println("@GeneratedValue(strategy=GenerationType.AUTO,generator=\""+tablename+"_seq\")");
			out.println("@SequenceGenerator(name=\""+tablename+"_seq\",sequenceName=\""+tablename+"_seq\")");
			// The field type comes from pkCol.getDBType(), but the getter and setter written next
			// always use Long.
			out.println("private "+pkCol.getDBType()+" "+pkColName+";");
			out.println();
			out.println("public "+"Long get"+pkColNameUpper+"() {");
			out.println("   return "+pkColName+";");
			out.println("}");
			out.println();
			out.println("public "+"void set"+pkColNameUpper+"("+"Long "+pkColName+") {");
			out.println("   this."+pkColName+" = "+pkColName+";");
			out.println("}");
			out.println();
			out.println("public "+classname+"() {");
			out.println("}");
			out.println();
			// The generated constructor that takes an EOTDefObj sets the id to -1, so the object
			// carries a placeholder key.
			out.println("public "+classname+"("+"EOTDefObj eotDefObj"+") {");			
			out.println("   // insert into "+tablename+"("+pkColName+") values(-1);");
			out.println("   this.set"+pkColNameUpper+"(Long.valueOf(-1));");			
			out.println("}");
			out.println();
		}
		List<String> colNameList = new ArrayList<String>();
		// Skips processInstanceId, wf_status and eotstatus without regard to case, here and again
		// in getAllProperties, so those columns get neither a field nor a property name.
		for(int i = 0;i<this.cols.size();i++){
			DBColumn col = this.cols.get(i);	
			if(col.getColumn_name().equalsIgnoreCase("processInstanceId"))continue;
			if(col.getColumn_name().equalsIgnoreCase("wf_status"))continue;
			if(col.getColumn_name().equalsIgnoreCase("eotstatus"))continue;
			// @Column keeps the dictionary's spelling, usually uppercase, while the field name
			// below is lowercased. A column NAME gives @Column(name="NAME") and a field named
			// name.
			out.println("@Column(name=\""+col.getColumn_name()+"\")");				
			// For String columns this adds only a blank line after the annotation.
			if(col.getDBType().equals("String")){
				out.println("");
			}
			out.println("private "+col.getDBType()+" "+col.getColumn_name().toLowerCase()+";");
			colNameList.add(col.getColumn_name());
		}
		out.println();
		out.println("@Override");
		out.println("public int compareTo(Object o) {");
		out.println("  // TODO Auto-generated method stub");
		out.println("  return 0;");
		out.println("}");
		out.println();
		out.println(" public String[] getAllProperties(){");
		// Builds the array literal text. The endsWith check adds a comma before every entry except
		// the first, so columns NAME and AGE with key ID give new String[]{"name","age","id"}.
		StringBuffer sb = new StringBuffer();
		sb.append("new String[]{");
		for(int i = 0;i<this.cols.size();i++){
			DBColumn col = this.cols.get(i);	
			if(col.getColumn_name().equalsIgnoreCase("processInstanceId"))continue;
			if(col.getColumn_name().equalsIgnoreCase("wf_status"))continue;
			if(col.getColumn_name().equalsIgnoreCase("eotstatus"))continue;
			if(!(sb.toString().endsWith("{"))){
				sb.append(",");
			}
			sb.append("\"");
			sb.append(col.getColumn_name().toLowerCase());
			sb.append("\"");
		}
		// The key is always appended last, after a comma, because cols never contains the key
		// column.
		sb.append(",");
		sb.append("\"");
		sb.append(pkCol.getColumn_name().toLowerCase());
		sb.append("\"");
		sb.append("}");
		out.println("return "+sb.toString()+";");
		out.println(" }");
		out.println();
		// The same literal is passed to ReadEntityPropertiesUtil.replaceProperties. substring(1)
		// then drops the first character of its result before the text is placed between the
		// braces of getllPropertiesNew.
		StringBuffer newSb = ReadEntityPropertiesUtil.replaceProperties(sb);
		out.println(" public String[] getllPropertiesNew(){");
		out.println("   return new String[]{"+newSb.toString().substring(1)+"};");
		out.println("}");
		out.println();
		out.println("@Override");
		out.println("public String getDescription() {");
		out.println("return null;");
		out.println("}}");
		out.close();		
	}
	
	
	/**
	 * Fills pkCol and cols from the Oracle data dictionary of the connecting user. Every exception
	 * is caught and printed, so callers never see a failure: cols may end up empty or only partly
	 * filled.
	 */
	public void getTableParams(String tablename,DBColumn pkCol, List<DBColumn> cols){
		Connection con = null; 
		PreparedStatement ps = null; 
		ResultSet rs = null; 
		// Clearing first keeps repeated presses from adding one table's columns onto the previous
		// list.
		cols.clear();
		try {
			con = getConnection();

			// Finds the columns of the table's primary-key constraint, constraint type 'P'. The
			// name is uppercased, so "pub_employee" is looked up as "PUB_EMPLOYEE", the form the
			// dictionary stores for unquoted identifiers.
			String pksql = "select cu.* from user_cons_columns cu, user_constraints au "
						+"where cu.constraint_name = au.constraint_name "
						+"and au.constraint_type = 'P' and au.table_name = ?";
			ps = con.prepareStatement(pksql);
			ps.setString(1, tablename.toUpperCase());
			System.out.println( pksql);
			rs = ps.executeQuery();//行定位在第零行之上
			// The break keeps only the first row, so a composite key contributes just one column
			// name. With no key row, pkCol is left unchanged.
			while(rs.next()){
				pkCol.setColumn_name(rs.getString("COLUMN_NAME"));
				break;
			}
			rs.close();
			ps.close();
			rs = null; 
			ps = null; 
			// Joins column definitions with their comments. Only columns that have a matching row
			// in user_col_comments are returned.
			String sql = "select t.*,c.COMMENTS from user_tab_columns t,user_col_comments c " +
							"where t.table_name = c.table_name and t.column_name = c.column_name"+
										" and t.table_name = ?";
			ps = con.prepareStatement(sql);
			ps.setString(1, tablename.toUpperCase());
			rs = ps.executeQuery();//行定位在第零行之上
			while(rs.next()){
				DBColumn col = new DBColumn(rs.getString("COLUMN_NAME"),rs.getString("DATA_TYPE"),
						rs.getInt("DATA_LENGTH"),rs.getInt("DATA_PRECISION"),
									rs.getInt("DATA_SCALE"),rs.getString("NULLABLE"));
				// A column that DBColumn.equals matches to the key copies its type, precision,
				// scale and nullability into pkCol, and is left out of cols.
				if(col.equals(pkCol)){
					pkCol.setData_precision(col.getData_precision());
					pkCol.setData_scale(col.getData_scale());
					pkCol.setData_type(col.getData_type());
					pkCol.setNullable(col.getNullable());
					continue;
				}
				cols.add(col);
			}
			rs.close();
			ps.close();
			rs = null; 
			ps = null; 
		} catch (Exception e) {
			e.printStackTrace();	
		}finally{
			try {
				if(rs != null) rs.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
			if(ps != null)
				try {
					ps.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
		if(con != null)
			try {
				con.close();
			 } catch (SQLException e) {
					e.printStackTrace();
				}
		}
	}
	
	/**
	 * Writes ClassnameQuery with one HighQuery field per column, typed by the column's Java class.
	 * It loads its own local copy of the key and columns instead of reading the shared fields.
	 */
	private void genQueryDomain(String path, String packname, String classname, String tablename) throws IOException {
		if(this.textExistClassWholeName.getText().length() > 0)return;
		DBColumn pkCol = new DBColumn();
		List<DBColumn> cols = new ArrayList<>();
		// The local pkCol and cols shadow the fields. This second dictionary lookup leaves
		// this.pkCol and this.cols unchanged.
		this.getTableParams(tablename, pkCol, cols);
		
		String fullclassname = classname;
		String caseName = classname.substring(0, 1).toLowerCase()+classname.substring(1);
		File f = new File(path+"/domain",fullclassname+"Query"+".java");
		PrintWriter out = new PrintWriter(new FileWriter(f));
		out.println("package "+packname+".domain;");
		out.println("import java.util.Date;");
		out.println();
		out.println("import javax.persistence.Column;");
		out.println("import javax.persistence.Entity;");
		out.println("import javax.persistence.GeneratedValue;");
		out.println("import javax.persistence.GenerationType;");
		out.println("import javax.persistence.Id;");
		out.println("import javax.persistence.SequenceGenerator;");
		out.println("import javax.persistence.Table;");
		out.println();
		out.println();
		out.println();
		out.println("import com.meldavan.platform.gui.query.domain.HighQuery;");
		out.println("import com.meldavan.platform.base.EOTEntity;");
		
		out.println("public class "+classname+"Query extends EOTEntity {");
		out.println("   private static final long serialVersionUID = 1L;");
		if(pkCol != null){
			
			// For a key ID with DBType Long this writes: private HighQuery id= new
			// HighQuery(Long.class);
			out.println("private HighQuery "+pkCol.getColumn_name().toLowerCase()+"= new HighQuery("+pkCol.getDBType()+".class);");
		}
		for(int i = 0;i<cols.size();i++){
			DBColumn col = cols.get(i);	
			if(col.getColumn_name().equalsIgnoreCase("processInstanceId"))continue;
			if(col.getColumn_name().equalsIgnoreCase("wf_status"))continue;
			if(col.getColumn_name().equalsIgnoreCase("eotstatus"))continue;
			// The same three workflow and status columns skipped in genDomain are skipped here, so
			// the two classes list the same properties.
			out.println("private HighQuery "+col.getColumn_name().toLowerCase()+"= new HighQuery("+col.getDBType()+".class);");
		}
		out.println("@Override");
		out.println("public int compareTo(Object o) {");
		out.println("  // TODO Auto-generated method stub");
		out.println("  return 0;");
		out.println("}");
		out.println(" public String[] getAllProperties(){");
		StringBuffer sb = new StringBuffer();
		sb.append("new String[]{");
		for(int i = 0;i<cols.size();i++){
			DBColumn col = cols.get(i);	
			if(col.getColumn_name().equalsIgnoreCase("processInstanceId"))continue;
			if(col.getColumn_name().equalsIgnoreCase("wf_status"))continue;
			if(col.getColumn_name().equalsIgnoreCase("eotstatus"))continue;
			if(!(sb.toString().endsWith("{")))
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
		out.println("return "+sb.toString()+";");
		out.println(" }");
		out.println("@Override");
		out.println("public String getDescription() {");
		out.println("return null;");
		out.println("}}");
		out.close();				
	}	
	
	/**
	 * Gives every label the same 120x27 preferred size, so the text fields in the horizontal rows
	 * start at the same x position.
	 */
	private void setLabelUI(JComponent comp){
		comp.setPreferredSize(new Dimension(120, 27));
	}	
	
	
	/**
	 * Opens a connection first, so a missing driver or failed login throws before the dialog
	 * appears. It then builds the dialog with "test" as the base package and base DAO, and an
	 * empty service base.
	 */
	public static void main(String[] args) throws ClassNotFoundException, SQLException {
		getConnection();
		GenSingleFormCodeUtil dlg = new GenSingleFormCodeUtil("test", "test", "");
		dlg.pack();
		dlg.setVisible(true);
	}

	/**
	 * Left empty. FocusListener requires the method, and only the loss of focus is handled.
	 */
	@Override
	public void focusGained(FocusEvent e) {
		
	}

	@Override
	public void focusLost(FocusEvent e) {
		// Unlike actionPerformed, this lowercases the whole class name, so "EmployeeInfo" gives
		// "test.employeeinfo". Tabbing out after pressing Enter therefore replaces the package
		// that Enter set.
		if(e.getSource() == this.textClassname){
			String classname = this.textClassname.getText();
			this.textPackname.setText(basePackage+"."+classname.toLowerCase());
		}
		
	}
	
	
	
	/**
	 * Opens a new Oracle thin-driver connection on every call. The caller owns it and must close
	 * it, as getTableParams does in its finally block.
	 */
	public static Connection getConnection() throws ClassNotFoundException, SQLException{
		String driverClassName = "oracle.jdbc.driver.OracleDriver";
		String url = "jdbc:oracle:thin:@127.0.0.1:1521:orcl";

		String username = "db_user";
		String password = "db_password";
		
	    // Loads the Oracle driver class by name. If the driver jar is not on the classpath, this
	    // throws ClassNotFoundException.
	    Class.forName(driverClassName);
	    Connection con = DriverManager.getConnection(url,
				username, password);
	    return con;
	}

	
}
