/*
 * Editing screen for one entity list: rows live in an EOTDataStore whose event list is filtered by
 * a text box and sorted before it reaches the JTable. Commands are created lazily by
 * registerCommandsOnce and run through executeCommand into doExecuteCommand, while queries, saves
 * and custom commands travel to the "eotserver" service in a Courier. Child forms registered with
 * addChildForm follow the selected master row: their rows sit in the master's childsDataMap, keyed
 * by child form id and the parent's eot_tmpid, are fetched from the server on a cache miss, and
 * are written back by syncChildData after edits. Saving always runs on the top-level form, which
 * builds a tree of changed rows and changed descendants; the server's answer replaces local rows
 * by eot_tmpid. The class also carries helpers for archive files, print plans, workflow submission
 * and client-to-client messages.
 */
package com.meldavan.platform.gui.baseui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.io.File;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.SocketAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JWindow;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.tree.DefaultMutableTreeNode;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.log4j.Logger;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationEvent;
import org.springframework.richclient.application.event.LifecycleApplicationEvent;
import org.springframework.richclient.command.ActionCommand;
import org.springframework.richclient.command.CommandGroup;
import org.springframework.richclient.command.config.CommandConfigurer;

import ca.odell.glazedlists.BasicEventList;
import ca.odell.glazedlists.EventList;
import ca.odell.glazedlists.FilterList;
import ca.odell.glazedlists.SortedList;
import ca.odell.glazedlists.TextFilterator;
import ca.odell.glazedlists.gui.AbstractTableComparatorChooser;
import ca.odell.glazedlists.gui.TableFormat;
import ca.odell.glazedlists.swing.EventTableModel;
import ca.odell.glazedlists.swing.TableComparatorChooser;
import ca.odell.glazedlists.swing.TextComponentMatcherEditor;

import com.meldavan.platform.authorization.login.domain.ClientUserinfo;
import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTRoleOpParam;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.common.printplan.domain.Printplan;
import com.meldavan.platform.gui.baseui.listener.EOTCallbackListener;
import com.meldavan.platform.gui.baseui.listener.EOTTableEvent;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.file.DownloadUtil;
import com.meldavan.platform.util.file.UploadUtil;

/**
 * 表格界面：一个模型的记录表格、工具栏命令、主从表格与服务端的交互。
 * 标准命令 new/modify/delete/save/query/print/refresh 经 EOTReqHelper 发到服务端
 * （"<formId>_save"、"<formId>_findByQueryObject"），自定义命令经 sendToServer 发到 "<formId>_<commandId>"。
 */
public abstract class EOTTableForm extends EOTForm implements EOTHandler {

	private static final Logger logger = Logger.getLogger(EOTTableForm.class);

	/**
	 * Property names of events from the property dialog; propertyChange sends CREATED to
	 * handleNewObject and any other name to handleUpdatedObject.
	 */
	public static final String CREATED = "eotCreated";

	public static final String MODIFIED = "eotModified";

	/**
	 * Never null after construction: the first constructor substitutes an empty store for null,
	 * and the child-form constructor always creates its own.
	 */
	private EOTDataStore dataStore;

	private HierarchicalFormModel parentFormModel;

	private String parentProperty;

	/**
	 * Chain dataStore event list -> filterList -> sortedList; sortedList is the table model
	 * source, so its indices are the model indices used throughout.
	 */
	private FilterList filterList;

	private SortedList sortedList;

	/**
	 * Snapshot of the selected rows, rebuilt on every selection change in setSelectedTableIndex.
	 */
	private final EventList selectEventList = new BasicEventList();

	private JTable table;

	private EventTableModel tableModel;

	private JTextField filterField;

	private JTextField filterControlField;

	private JSplitPane splitter;

	private EOTForm propertyForm;

	private EOTTableForm parentForm;

	/**
	 * Registration order is kept; it decides tab order in createChildsControl and the order of
	 * relation nodes in the save tree.
	 */
	private final LinkedHashMap<String, EOTTableForm> childsFormMap = new LinkedHashMap<String, EOTTableForm>();

	/**
	 * Rows kept here include deleted ones, so the save tree can send deletions even after the
	 * child view has moved to another parent.
	 */
	private final HashMap<String, Map<Long, List<EOTEntity>>> childsDataMap = new HashMap<String, Map<Long, List<EOTEntity>>>();

	/**
	 * Custom commands in the order they were added; the commands map holds these plus the standard
	 * ones, keyed by id.
	 */
	private final List<ActionCommand> commandList = new ArrayList<ActionCommand>();

	private final Map<String, ActionCommand> commands = new LinkedHashMap<String, ActionCommand>();

	/**
	 * Ids here are left off the toolbar and popup menu and stop the double-click modify; ids in
	 * unAbleCommand stay visible but are disabled by updateCommandsStatus.
	 */
	private final Vector<String> unVisibleCommand = new Vector<String>();

	private final Vector<String> unAbleCommand = new Vector<String>();

	/**
	 * Only an explicit false disables a command; an id with no entry is not restricted.
	 */
	private final Map<String, Boolean> authorizedMap = new HashMap<String, Boolean>();

	private boolean commandsRegistered = false;

	private boolean canNewFlag = true;

	private boolean canModifyFlag = true;

	private boolean canDeleteFlag = true;

	/**
	 * Filled by registRoleOpParams during registerCommandsOnce and turned into the "roleOpParams"
	 * map sent with every query, save and server command.
	 */
	private final List<EOTRoleOpParam> roleOpParamList = new ArrayList<EOTRoleOpParam>();

	private final List<EOTCallbackListener> callbackListenerList = new ArrayList<EOTCallbackListener>();

	private final Map tableformParams = new HashMap();

	private Map synchronizedMap = new HashMap();

	private Map synchronizedDataMap = new HashMap();

	/**
	 * Saved rows removed from dataStore but not yet deleted on the server; save and getUnSaveDatas
	 * include them, showRows and updateUIAfterQuery drop them, and after a save only rows the
	 * server reported as failed stay.
	 */
	private final List<EOTEntity> deletedDatas = new ArrayList<EOTEntity>();

	/**
	 * Copy of the conditions of the last doQuery, reused by refresh, reloadProperty, reloadServer
	 * and printSql.
	 */
	private List<HighQuery> lastQueryList = new ArrayList<HighQuery>();

	/**
	 * Overrides getQueryId when non-null; doQueryBySelectID sets it only for one query.
	 */
	private String queryId;

	private boolean querying = false;

	private String viewType = "0";

	private EOTForm queryForm;

	private WfInfo wf_info;

	private ImageWindowHelper imageWindowHelper;

	public EOTTableForm(EOTDataStore dataStore, String formId) {
		super();
		// initLists must follow this assignment because the filter list wraps this store's event
		// list.
		this.dataStore = dataStore == null ? new EOTDataStore() : dataStore;
		setId(formId);
		initLists();
	}

	/**
	 * Constructor for a child table: the parent model and property are kept, and the rows arrive
	 * later through doQueryByParent.
	 */
	public EOTTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super();
		this.parentFormModel = parentFormModel;
		this.parentProperty = property;
		this.dataStore = new EOTDataStore();
		setId(formId);
		initLists();
	}

	private void initLists() {
		// The filter list has no matcher until installFilter, so every row passes at first.
		filterList = new FilterList(dataStore.getEventList());
		sortedList = new SortedList(filterList, null);
	}

	// ---------------------------------------------------------------- abstract hooks

	/** 表格下面的 Filter 框过滤的列 */
	public abstract String[] getFilterCols();

	/** 创建并用 addChildForm 登记子表格；返回 null 表示没有子表 */
	protected abstract EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList);

	/** 表格的属性界面 */
	public abstract EOTForm getPropertyForm();

	/** 新记录的初始值 */
	public EOTEntity beforeNew() {
		return null;
	}

	public EOTEntity beforeModify(EOTEntity entity) {
		return entity;
	}

	// ---------------------------------------------------------------- data and lists

	public EOTDataStore getDataStore() {
		return dataStore;
	}

	/** 表格显示的列表（过滤、排序后） */
	public EventList getFinalEventList() {
		return sortedList;
	}

	public EventList getSelectEventList() {
		return selectEventList;
	}

	public Object getFormObject() {
		return getSelectData();
	}

	public EOTEntity getTmpFormObject() {
		return getSelectData();
	}

	public EOTEntity getSelectData() {
		// getSelectedIndex may return a stale stored index after rows were removed, hence the
		// bounds check before reading sortedList.
		int index = getSelectedIndex();
		if (index < 0 || index >= sortedList.size())
			return null;
		return (EOTEntity) sortedList.get(index);
	}

	public EOTEntity getSelectedSelectData() {
		// The first row of the last selection snapshot, not necessarily the lead selected row.
		return selectEventList.isEmpty() ? null : (EOTEntity) selectEventList.get(0);
	}

	public List getSelectDataList() {
		// Without a JTable the result holds at most one row, taken from the stored index; with a
		// table it holds every selected row in view order.
		List list = new ArrayList();
		if (table == null) {
			// 不经 getSelectedIndex()：子类（RetailDtlTableForm）在其中又调本方法
			if (selectedIndex >= 0 && selectedIndex < sortedList.size())
				list.add(sortedList.get(selectedIndex));
			return list;
		}
		for (int row : table.getSelectedRows()) {
			int index = table.convertRowIndexToModel(row);
			if (index >= 0 && index < sortedList.size())
				list.add(sortedList.get(index));
		}
		return list;
	}

	/**
	 * Stands in for the table's selection when no JTable exists yet, for example in a child form
	 * that has not been shown, and is refreshed by the table selection listener.
	 */
	private int selectedIndex = -1;

	public int getSelectedIndex() {
		// Sorting is done inside sortedList, not by a JTable row sorter, so the view row and the
		// sortedList index coincide and the conversion leaves the value unchanged.
		if (table != null) {
			int row = table.getSelectedRow();
			return row < 0 ? -1 : table.convertRowIndexToModel(row);
		}
		return selectedIndex < sortedList.size() ? selectedIndex : -1;
	}

	/** 选中一行，子表格随之刷新 */
	public void setSelectedIndex(int index) {
		// The selecting flag makes the table listener skip the event fired by
		// setSelectionInterval, so children reload once, through the explicit call below. An index
		// at or beyond the row count leaves the table selection untouched but still reloads
		// children.
		selectedIndex = index;
		selecting = true;
		try {
			if (table != null && index >= 0 && index < table.getRowCount()) {
				table.getSelectionModel().setSelectionInterval(index, index);
				table.scrollRectToVisible(table.getCellRect(index, 0, true));
			} else if (table != null && index < 0) {
				table.clearSelection();
			}
		} finally {
			selecting = false;
		}
		setSelectedTableIndex(index);
	}

	/** 程序设置选择时，表格的选择事件不再重复刷新子表格 */
	private boolean selecting = false;

	/** 选择改变后：更新选中列表、命令状态与子表格 */
	public void setSelectedTableIndex(int index) {
		// The argument is not read; the selection is taken from the table or stored index. A child
		// whose reload throws is logged and the remaining children still load; with no selected
		// row each child receives null and clears its rows.
		selectEventList.clear();
		selectEventList.addAll(getSelectDataList());
		EOTEntity selected = getSelectData();
		for (EOTTableForm child : childsFormMap.values()) {
			try {
				child.doQueryByParent(selected);
			} catch (RuntimeException e) {
				logger.error("child query " + child.getId(), e);
			}
		}
		updateCommandsStatus();
	}

	public JTable getTable() {
		// Created lazily so subclasses can finish configuration before column names are read from
		// the prototype.
		if (table == null)
			createTable();
		return table;
	}

	public void setTable(JTable table) {
		// A table set here gets none of the model, renderer, sorter or listeners that createTable
		// installs.
		this.table = table;
	}

	public void setFilterField(JTextField filterField) {
		this.filterField = filterField;
		installFilter(filterField);
	}

	public void setFilterControlField(JTextField filterControlField) {
		this.filterControlField = filterControlField;
		installFilter(filterControlField);
	}

	private void installFilter(JTextField field) {
		// Each call replaces the filter list's matcher editor, so of the filter box and the
		// control field, the one installed last drives filtering. A row matches when the typed
		// text is found in the toString of any getFilterCols property; null values add nothing.
		if (field == null || !isFilterable())
			return;
		filterList.setMatcherEditor(new TextComponentMatcherEditor(field, new TextFilterator() {
			public void getFilterStrings(List baseList, Object element) {
				String[] cols = getFilterCols();
				if (cols == null)
					return;
				for (String col : cols) {
					Object v = readProperty(element, col);
					if (v != null)
						baseList.add(v.toString());
				}
			}
		}));
	}

	static Object readProperty(Object bean, String path) {
		// Paths may be nested ("a.b"); any failure, such as a missing property or a null in the
		// middle of the path, gives null instead of an exception, so callers treat an unreadable
		// column as empty.
		if (bean == null || path == null)
			return null;
		try {
			return PropertyUtils.getNestedProperty(bean, path);
		} catch (Exception e) {
			return null;
		}
	}

	/** 前台有改动、还没保存的记录 */
	public List getUnSaveDatas() {
		// Every row whose dbStatus is not saved, followed by the rows removed but still waiting
		// for deletion on the server.
		List list = new ArrayList();
		for (Object o : dataStore.getAllDatasList()) {
			EOTEntity e = (EOTEntity) o;
			if (e.getDbStatus() != EOTConstant.DBSTATUS_SAVED.intValue())
				list.add(e);
		}
		list.addAll(deletedDatas);
		return list;
	}

	/** 选中记录的主键值 */
	public Object getPkValue() {
		EOTEntity e = getSelectData();
		if (e == null)
			return null;
		String pk = getPkName();
		// With no getPkName override the entity's own id is used.
		return pk == null ? e.getEOTId() : readProperty(e, pk);
	}

	/** 主键属性名，null 时用 getEOTId() */
	public String getPkName() {
		return null;
	}

	/** 刷新表格显示 */
	public void fireDataChanged() {
		// Both steps are null-checked because this may run before createTable has built the model
		// and table.
		if (tableModel != null)
			tableModel.fireTableDataChanged();
		if (table != null)
			table.repaint();
	}

	// ---------------------------------------------------------------- columns and table

	/** 表格的列：实体的属性列表 */
	protected String[] getColumnPropertyNames() {
		// Columns come from the prototype's getAllProperties, minus those for which isHideField
		// returns TRUE; without a prototype the table has no data columns.
		Object proto = getPrototype();
		if (proto instanceof EOTEntity && ((EOTEntity) proto).getAllProperties() != null) {
			List<String> cols = new ArrayList<String>();
			for (String p : ((EOTEntity) proto).getAllProperties()) {
				if (!Boolean.TRUE.equals(isHideField(p)))
					cols.add(p);
			}
			return cols.toArray(new String[cols.size()]);
		}
		return new String[0];
	}

	private Object getPrototype() {
		// The property form's current object is preferred; otherwise beforeNew supplies one, and a
		// RuntimeException from it gives null and is logged at debug level.
		EOTForm form = getPropertyFormImpl();
		Object proto = form == null ? null : form.getFormModel().getFormObject();
		if (proto == null) {
			try {
				proto = beforeNew();
			} catch (RuntimeException e) {
				// beforeNew 可能需要选中的父记录
				logger.debug("no prototype from beforeNew of " + getId() + ": " + e);
			}
		}
		return proto;
	}

	private EOTForm getPropertyFormImpl() {
		// Looked up once; the back link setTableForm is set only when the form is first obtained
		// or replaced through setPropertyForm.
		if (propertyForm == null) {
			propertyForm = getPropertyForm();
			if (propertyForm != null)
				propertyForm.setTableForm(this);
		}
		return propertyForm;
	}

	public void setPropertyForm(EOTForm propertyForm) {
		this.propertyForm = propertyForm;
		if (propertyForm != null)
			propertyForm.setTableForm(this);
	}

	public boolean isFilterable() {
		return true;
	}

	public boolean isSortable() {
		return true;
	}

	protected boolean isUseLineNum() {
		return true;
	}

	protected boolean isUseSum() {
		return true;
	}

	protected Vector getSumColumns() {
		return new Vector();
	}

	protected boolean isHideToolBar() {
		return false;
	}

	public Integer getColumnMaxWidth(String col) {
		return Integer.valueOf(200);
	}

	public Color getForeground(int row) {
		return null;
	}

	public Color getBackground(int row) {
		return null;
	}

	/** 单元格显示值 */
	public Object getFormattedValue(String columnName, Object value) {
		// A new SimpleDateFormat is made per call; entity values show their description instead of
		// toString.
		if (value instanceof java.util.Date)
			return new java.text.SimpleDateFormat(DATE_PATTERN).format((java.util.Date) value);
		if (value instanceof EOTEntity)
			return ((EOTEntity) value).getDescription();
		return value;
	}

	protected void configureTable(JTable table) {
	}

	protected AbstractTableComparatorChooser createTableSorter(JTable table, SortedList sortedList) {
		return TableComparatorChooser.install(table, sortedList, AbstractTableComparatorChooser.SINGLE_COLUMN);
	}

	private void createTable() {
		// Column layout with line numbers on: column 0 is "#", and column n reads cols[n-1]; with
		// cols {code, name}, column 2 shows name. The line number is sortedList.indexOf(row)+1, so
		// it follows the current sort and filter.
		final String[] cols = getColumnPropertyNames();
		final boolean lineNum = isUseLineNum();
		TableFormat format = new TableFormat() {
			public int getColumnCount() {
				return cols.length + (lineNum ? 1 : 0);
			}

			public String getColumnName(int column) {
				if (lineNum && column == 0)
					return "#";
				String col = cols[column - (lineNum ? 1 : 0)];
				return getPropertyLabel(col);
			}

			public Object getColumnValue(Object baseObject, int column) {
				if (lineNum && column == 0)
					return Integer.valueOf(sortedList.indexOf(baseObject) + 1);
				String col = cols[column - (lineNum ? 1 : 0)];
				return getFormattedValue(col, readProperty(baseObject, col));
			}
		};
		tableModel = new EventTableModel(sortedList, format);
		table = new JTable(tableModel);
		table.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		table.setDefaultRenderer(Object.class, new DefaultTableCellRenderer() {
			// Row colours apply only to unselected cells; when a hook returns null the table
			// default is set back, because the renderer component is shared by all cells and would
			// otherwise keep the previous cell's colour.
			public Component getTableCellRendererComponent(JTable t, Object value, boolean isSelected, boolean hasFocus,
					int row, int column) {
				Component c = super.getTableCellRendererComponent(t, value, isSelected, hasFocus, row, column);
				if (!isSelected) {
					Color fg = EOTTableForm.this.getForeground(row);
					Color bg = EOTTableForm.this.getBackground(row);
					c.setForeground(fg == null ? t.getForeground() : fg);
					c.setBackground(bg == null ? t.getBackground() : bg);
				}
				return c;
			}
		});
		// Preferred width is the smaller of the max width and 120: max 200 gives 120, max 80 gives
		// 80, and a null max gives 120. Only a positive max sets the column's maximum width.
		for (int i = 0; i < cols.length; i++) {
			TableColumn tc = table.getColumnModel().getColumn(i + (lineNum ? 1 : 0));
			Integer max = getColumnMaxWidth(cols[i]);
			if (max != null && max.intValue() > 0)
				tc.setMaxWidth(max.intValue());
			tc.setPreferredWidth(Math.min(max == null ? 200 : max.intValue(), 120));
		}
		if (isSortable())
			createTableSorter(table, sortedList);
		table.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent e) {
				// Skips intermediate drag events and the events caused by setSelectedIndex, which
				// refreshes children itself.
				if (!e.getValueIsAdjusting() && !selecting) {
					selectedIndex = getSelectedIndex();
					setSelectedTableIndex(selectedIndex);
				}
			}
		});
		table.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				// Double click runs modify directly, checking that the command is not hidden but
				// not whether it is enabled.
				if (e.getClickCount() == 2 && !isCommandHidden(getModifyCommandId()))
					doExecuteCommand(getModifyCommandId());
			}

			// Both press and release are checked because Swing reports the popup trigger on one or
			// the other depending on the platform.
			public void mousePressed(MouseEvent e) {
				maybePopup(e);
			}

			public void mouseReleased(MouseEvent e) {
				maybePopup(e);
			}
		});
		// Runs last so subclass changes see the finished table and are not overwritten.
		configureTable(table);
	}

	private void maybePopup(MouseEvent e) {
		if (!e.isPopupTrigger())
			return;
		JPopupMenu menu = getPopupMenu();
		if (menu != null)
			menu.show(e.getComponent(), e.getX(), e.getY());
	}

	/** 表格右键菜单：可见的命令 */
	protected JPopupMenu getPopupMenu() {
		// A fresh menu each time; item enabled states are copied from the commands when the menu
		// is built.
		JPopupMenu menu = new JPopupMenu();
		for (Object o : getLocalCommands()) {
			final ActionCommand cmd = (ActionCommand) o;
			if (isCommandHidden(cmd.getId()))
				continue;
			javax.swing.JMenuItem item = new javax.swing.JMenuItem(cmd.getText());
			item.setEnabled(cmd.isEnabled());
			item.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent ev) {
					cmd.execute();
				}
			});
			menu.add(item);
		}
		return menu;
	}

	/** 列宽适应内容 */
	public void FitTableColumns(JTable myTable) {
		// Width per column is the larger of the header and the first 200 rows' rendered widths,
		// plus 10 pixels of padding.
		if (myTable == null)
			return;
		for (int c = 0; c < myTable.getColumnCount(); c++) {
			TableColumn column = myTable.getColumnModel().getColumn(c);
			Component header = myTable.getTableHeader().getDefaultRenderer()
					.getTableCellRendererComponent(myTable, column.getHeaderValue(), false, false, -1, c);
			int width = header.getPreferredSize().width;
			for (int r = 0; r < myTable.getRowCount() && r < 200; r++) {
				Component cell = myTable.prepareRenderer(myTable.getCellRenderer(r, c), r, c);
				width = Math.max(width, cell.getPreferredSize().width);
			}
			column.setPreferredWidth(width + 10);
		}
	}

	// ---------------------------------------------------------------- control

	protected JComponent createFormControl() {
		// configure runs first so the commands exist for the toolbar and the child forms exist
		// before the splitter decision below.
		configure();
		JPanel masterPanel = new JPanel(new BorderLayout());
		if (!isHideToolBar())
			masterPanel.add(getCommandGroup().createToolBar(), BorderLayout.NORTH);
		masterPanel.add(new JScrollPane(getTable()), BorderLayout.CENTER);
		JPanel south = new JPanel(new FlowLayout(FlowLayout.LEFT, 4, 2));
		if (isFilterable()) {
			south.add(new JLabel(getMessageOr("filter", "过滤")));
			JTextField f = new JTextField(20);
			south.add(f);
			setFilterField(f);
		}
		Vector sumColumns = getSumColumns();
		if (isUseSum() && sumColumns != null && !sumColumns.isEmpty())
			south.add(createSumLabel(sumColumns));
		if (south.getComponentCount() > 0)
			masterPanel.add(south, BorderLayout.SOUTH);
		if (childsFormMap.isEmpty())
			return masterPanel;
		JComponent childs = createChildsControl();
		configureSplitter(getSplitter(), masterPanel, childs);
		return getSplitter();
	}

	/** 合计：显示的记录上各合计列之和，随列表改变 */
	private JLabel createSumLabel(final Vector sumColumns) {
		// The listener reads sortedList rather than the event, so it sums only the rows passing
		// the filter, and the direct call with a null event sets the initial text. Values go
		// through BigDecimal from their string form: 1.10 and 2.20 show as 3.3 after
		// stripTrailingZeros.
		final JLabel label = new JLabel();
		ca.odell.glazedlists.event.ListEventListener listener = new ca.odell.glazedlists.event.ListEventListener() {
			public void listChanged(ca.odell.glazedlists.event.ListEvent e) {
				StringBuilder sb = new StringBuilder(getMessageOr("sum", "合计") + "：");
				for (Object col : sumColumns) {
					java.math.BigDecimal sum = java.math.BigDecimal.ZERO;
					for (Object row : sortedList) {
						Object v = readProperty(row, String.valueOf(col));
						if (v instanceof Number)
							sum = sum.add(new java.math.BigDecimal(v.toString()));
					}
					sb.append(getPropertyLabel(String.valueOf(col))).append(' ').append(sum.stripTrailingZeros().toPlainString())
							.append("  ");
				}
				label.setText(sb.toString());
			}
		};
		sortedList.addListEventListener(listener);
		listener.listChanged(null);
		return label;
	}

	/** 子表格的面板：一个子表直接放，多个放到页签 */
	protected JComponent createChildsControl() {
		// Tab titles are message lookups on each child form id.
		if (childsFormMap.isEmpty())
			return new JPanel();
		if (childsFormMap.size() == 1)
			return childsFormMap.values().iterator().next().getControl();
		JTabbedPane tabs = new JTabbedPane();
		for (EOTTableForm child : childsFormMap.values())
			tabs.addTab(getMessage(child.getId()), child.getControl());
		return tabs;
	}

	protected void configureSplitter(JSplitPane splitter, JPanel masterPanel, JComponent detailPanel) {
		// A value of at most 1 is a resize weight (0.3 gives the top part 30% of extra space); a
		// larger value is a pixel position, for example 250, with weight 0.5. A non-number falls
		// back to weight 0.5.
		splitter.setTopComponent(masterPanel);
		splitter.setBottomComponent(detailPanel);
		Object loc = getSplitterDividerLocation();
		if (loc instanceof Number) {
			final double d = ((Number) loc).doubleValue();
			splitter.setResizeWeight(d <= 1 ? d : 0.5);
			if (d > 1)
				splitter.setDividerLocation((int) d);
		} else {
			splitter.setResizeWeight(0.5);
		}
	}

	public Object getSplitterDividerLocation() {
		return Double.valueOf(0.5);
	}

	/** 主表与子表之间的分隔面板 */
	public JSplitPane getSplitter() {
		if (splitter == null)
			splitter = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
		return splitter;
	}

	/** 工具栏的命令组：本地命令中可见的部分 */
	protected CommandGroup getCommandGroup() {
		// Builds a new group on each call from the cached local commands, then refreshes their
		// enabled states.
		registerCommandsOnce();
		CommandGroup group = new CommandGroup(getId() + "CommandGroup");
		for (Object o : getLocalCommands()) {
			ActionCommand cmd = (ActionCommand) o;
			if (!isCommandHidden(cmd.getId()))
				group.add(cmd);
		}
		updateCommandsStatus();
		return group;
	}

	/** 配置：注册命令，建子表格（createChildForm 登记的） */
	protected void configure() {
		// createChildForm runs only once; it receives this form's model, no value holder, and the
		// sorted master list, and is expected to register children with addChildForm.
		registerCommandsOnce();
		if (!childFormsCreated) {
			childFormsCreated = true;
			createChildForm(getFormModel(), null, getFinalEventList());
		}
	}

	private boolean childFormsCreated = false;

	/** 按当前状态更新命令可用性 */
	protected void updateControlsForState() {
		updateCommandsStatus();
	}

	// ---------------------------------------------------------------- commands

	public String getActionCommandId(String name) {
		// Every standard id getter goes through this hook, and doExecuteCommand compares against
		// the same getters, so an override renames creation and dispatch together.
		return name;
	}

	public String getNewFormObjectCommandId() {
		return getActionCommandId("new");
	}

	public String getModifyCommandId() {
		return getActionCommandId("modify");
	}

	public String getDeleteCommandId() {
		return getActionCommandId("delete");
	}

	public String getSaveCommandId() {
		return getActionCommandId("save");
	}

	public String getQueryCommandId() {
		return getActionCommandId("query");
	}

	public String getPrintCommandId() {
		return getActionCommandId("print");
	}

	public String getRefreshCommandId() {
		return getActionCommandId("refresh");
	}

	public String getReloadPropertyCommandId() {
		return getActionCommandId("reloadProperty");
	}

	public String getReloadServerCommandId() {
		return getActionCommandId("reloadServer");
	}

	public String getPrintSqlCommandId() {
		return getActionCommandId("printSql");
	}

	public String getHelpCommandId() {
		return getActionCommandId("help");
	}

	private ActionCommand standard(String id) {
		// Reuses the registered command or creates and stores one, so repeated getter calls return
		// the same object.
		registerCommandsOnce();
		ActionCommand cmd = commands.get(id);
		if (cmd == null) {
			cmd = createActionCommand(id);
			commands.put(id, cmd);
		}
		return cmd;
	}

	public ActionCommand getNewFormObjectCommand() {
		return standard(getNewFormObjectCommandId());
	}

	public ActionCommand getModifyCommand() {
		return standard(getModifyCommandId());
	}

	public ActionCommand getDeleteCommand() {
		return standard(getDeleteCommandId());
	}

	public ActionCommand getSaveCommand() {
		return standard(getSaveCommandId());
	}

	public ActionCommand getQueryCommand() {
		return standard(getQueryCommandId());
	}

	/** 一个执行 doExecuteCommand(commandId) 的命令 */
	public ActionCommand createActionCommand(final String commandId) {
		// The command runs executeCommand rather than doExecuteCommand directly so the
		// beforeDoExecuteCommand check and error display apply to toolbar, menu and keyboard use
		// alike. A configurer failure is only logged, leaving an unlabelled but working command.
		ActionCommand cmd = new ActionCommand(commandId) {
			protected void doExecuteCommand() {
				executeCommand(commandId);
			}
		};
		cmd.setSecurityControllerId(constructSecurityControllerId(commandId));
		try {
			getCommandConfigurer().configure(cmd);
		} catch (RuntimeException e) {
			logger.warn("command " + commandId + " not configured: " + e.getMessage());
		}
		return cmd;
	}

	private void executeCommand(String commandId) {
		// RuntimeExceptions, including failed server queries, are logged and shown to the user
		// instead of reaching the Swing event thread.
		try {
			if (!beforeDoExecuteCommand(commandId))
				return;
			doExecuteCommand(commandId);
		} catch (RuntimeException e) {
			logger.error("command " + commandId, e);
			showMessage("错误", e.getMessage() == null ? e.toString() : e.getMessage());
		}
	}

	/** 登记一个自定义命令，doExecuteCommand 会收到它的 id */
	protected ActionCommand addCommand(String commandId) {
		// Idempotent per id: a second call returns the existing command without adding it again.
		ActionCommand cmd = commands.get(commandId);
		if (cmd == null) {
			cmd = createActionCommand(commandId);
			commands.put(commandId, cmd);
			commandList.add(cmd);
		}
		return cmd;
	}

	protected ActionCommand addCommand(ActionCommand command) {
		// Replaces the map entry for this id; the command is appended to commandList only if that
		// exact object is not already present.
		commands.put(command.getId(), command);
		if (!commandList.contains(command))
			commandList.add(command);
		return command;
	}

	/** 注册命令：子类先 addCommand 自己的命令再调用本方法，本方法加上标准命令 */
	protected void registerCommands() {
		// Ids already registered keep their command, so a subclass that adds its own "new" command
		// before calling this one keeps it.
		String[] ids = { getNewFormObjectCommandId(), getModifyCommandId(), getDeleteCommandId(), getSaveCommandId(),
				getQueryCommandId(), getRefreshCommandId(), getPrintCommandId() };
		for (String id : ids) {
			if (!commands.containsKey(id))
				commands.put(id, createActionCommand(id));
		}
	}

	private void registerCommandsOnce() {
		if (commandsRegistered)
			return;
		// The flag is set before the work so that calls made during registration, such as
		// standard() inside an overridden registerCommands, return at once instead of recursing.
		// Role parameters are registered here too, which is why query and save paths call this
		// first.
		commandsRegistered = true;
		registerCommands();
		registRoleOpParams();
	}

	/** 登记的全部命令：标准命令在前，自定义命令在后 */
	public List getCommandList() {
		registerCommandsOnce();
		// Order: standard commands not in commandList, in map order, then the custom ones in the
		// order added.
		List list = new ArrayList();
		for (ActionCommand cmd : commands.values())
			if (!commandList.contains(cmd))
				list.add(cmd);
		list.addAll(commandList);
		return list;
	}

	public List getActionCommands() {
		return getCommandList();
	}

	/** 工具栏上的命令：标准命令（取自 getXxxCommand()，子类可替换）在前，自定义命令在后 */
	protected List registerLocalCommands() {
		// Subclasses may override the standard getters to return a different command or null;
		// nulls are skipped and an object already listed is not repeated.
		registerCommandsOnce();
		List list = new ArrayList();
		ActionCommand[] standards = { getNewFormObjectCommand(), getModifyCommand(), getDeleteCommand(), getSaveCommand(),
				getQueryCommand(), standard(getRefreshCommandId()), standard(getPrintCommandId()) };
		for (ActionCommand cmd : standards) {
			if (cmd != null && !list.contains(cmd))
				list.add(cmd);
		}
		for (ActionCommand cmd : commandList) {
			if (!list.contains(cmd))
				list.add(cmd);
		}
		return list;
	}

	/** 本地命令只取一次（工具栏和右键菜单共用） */
	private List localCommands;

	private List getLocalCommands() {
		// Cached on first use, so commands added later never reach the toolbar or popup; a null
		// from an override is not cached and yields an empty list each time.
		if (localCommands == null)
			localCommands = registerLocalCommands();
		return localCommands == null ? new ArrayList() : localCommands;
	}

	protected CommandConfigurer getCommandConfigurer() {
		return super.getCommandConfigurer();
	}

	/** 子类通过添加不可见命令 ID 屏蔽父类的命令（须在调用父类方法之前添加） */
	protected Vector<String> getUnVisibleCommand() {
		return unVisibleCommand;
	}

	public void addUnVisibleCommand(String commandId) {
		if (commandId != null && !unVisibleCommand.contains(commandId))
			unVisibleCommand.add(commandId);
	}

	protected Vector<String> getUnAbleCommand() {
		return unAbleCommand;
	}

	public void addUnableCommand(String commandId) {
		if (commandId != null && !unAbleCommand.contains(commandId))
			unAbleCommand.add(commandId);
	}

	/** 子表格上的命令授权 */
	public void setCommandAuthorized(String commandId, boolean authorized) {
		// Kept in authorizedMap so later updateCommandsStatus calls keep the restriction.
		authorizedMap.put(commandId, Boolean.valueOf(authorized));
		ActionCommand cmd = commands.get(commandId);
		if (cmd != null)
			cmd.setEnabled(authorized && !getUnAbleCommand().contains(commandId));
	}

	private boolean isCommandHidden(String commandId) {
		return getUnVisibleCommand().contains(commandId);
	}

	/** 命令可用性：不可用列表、授权、canNew/canModify/canDelete */
	public void updateCommandsStatus() {
		// Enabled means not in the unable list and not authorized false; the canNew, canModify and
		// canDelete flags are checked only when the command runs. Hidden commands get their
		// enabled state updated as well.
		Vector<String> unable = getUnAbleCommand();
		for (ActionCommand cmd : commands.values()) {
			String id = cmd.getId();
			boolean enabled = !unable.contains(id);
			Boolean auth = authorizedMap.get(id);
			if (auth != null && !auth.booleanValue())
				enabled = false;
			cmd.setEnabled(enabled);
		}
	}

	/** 返回 false 时不执行命令 */
	protected boolean beforeDoExecuteCommand(String commandId) {
		return true;
	}

	/** 执行命令：标准命令在这里处理，自定义命令由子类处理 */
	public void doExecuteCommand(String commandId) {
		// Unknown ids do nothing here, so subclasses handle their own ids and pass the rest to
		// this method. Query falls back to a query with no user conditions when no query form
		// exists; printSql only shows the request name, the full condition list and, for MyBatis,
		// the statement id, without sending anything.
		if (commandId == null)
			return;
		if (commandId.equals(getNewFormObjectCommandId())) {
			if (canNew())
				maybeCreateNewObject();
		} else if (commandId.equals(getModifyCommandId())) {
			doModify();
		} else if (commandId.equals(getDeleteCommandId())) {
			deleteSelectedItems();
		} else if (commandId.equals(getSaveCommandId())) {
			save();
		} else if (commandId.equals(getQueryCommandId())) {
			HighQueryDialog dialog = createQueryDialog();
			if (dialog != null)
				dialog.showDialog();
			else
				doQuery(new ArrayList<HighQuery>());
		} else if (commandId.equals(getRefreshCommandId())) {
			doQuery(lastQueryList);
		} else if (commandId.equals(getPrintCommandId())) {
			print();
		} else if (commandId.equals(getReloadPropertyCommandId()) || commandId.equals(getReloadServerCommandId())) {
			doQuery(lastQueryList);
		} else if (commandId.equals(getPrintSqlCommandId())) {
			StringBuilder sb = new StringBuilder(getId() + "_findByQueryObject");
			for (HighQuery hq : buildQueryList(lastQueryList))
				sb.append("\n").append(hq.getProperties()).append(' ').append(hq.getType()).append(' ').append(hq.getValue1())
						.append(hq.getValue2() == null ? "" : " " + hq.getValue2());
			if (isMybatisQuery())
				sb.append("\n").append(getNamespace()).append('.').append(getQueryId());
			showMessage("提示", sb.toString());
		} else if (commandId.equals("wfstartWorkflow")) {
			wf_startWorkflow();
		}
	}

	/** 把命令连同所选记录发到服务端（子类在 doExecuteCommand 里调用，所以不再回到 doExecuteCommand） */
	public void doAction(String commandId) {
		sendToServer(commandId);
	}

	private void print() {
		// Prints the JTable as shown, creating it first if needed.
		try {
			getTable().print();
		} catch (java.awt.print.PrinterException e) {
			showMessage("错误", "打印失败：" + e.getMessage());
		}
	}

	// ---------------------------------------------------------------- new / modify / delete

	public boolean canNew() {
		// A child form can create only while its parent form has a selected row, since the new row
		// is linked to that parent.
		if (!canNewFlag)
			return false;
		if (parentForm != null)
			return parentForm.getSelectData() != null;
		return true;
	}

	public boolean canModify() {
		return canModifyFlag;
	}

	public boolean canDelete() {
		return canDeleteFlag;
	}

	public void setCanNew(boolean flag) {
		canNewFlag = flag;
	}

	public void setCanModify(boolean flag) {
		canModifyFlag = flag;
	}

	public void setCanDelete(boolean flag) {
		canDeleteFlag = flag;
	}

	/** 新建：取 beforeNew 的初始记录，在属性对话框中编辑 */
	protected void maybeCreateNewObject() {
		// A null from beforeNew means this form cannot create records, and the user is told so.
		EOTEntity entity = beforeNew();
		if (entity == null) {
			showMessage("提示", "不能新建记录");
			return;
		}
		maybeCreateNewObject(entity);
	}

	protected void maybeCreateNewObject(EOTEntity entity) {
		// Status is set before editing so save treats the row as an insert. Without a property
		// form the row is added directly; otherwise the dialog reports it back through
		// propertyChange with CREATED.
		entity.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		entity.setDbStatus(EOTConstant.DBSTATUS_NEW.intValue());
		EOTForm form = getPropertyFormImpl();
		if (form == null) {
			handleNewObject(entity);
			return;
		}
		form.setFormObject(entity);
		PropertyesDialog dialog = new PropertyesDialog(this, getId(), dataStore, form, CREATED, null) {
		};
		dialog.addPropertyChangeListener(this);
		configDialog(dialog);
		dialog.showDialog();
	}

	public void showNewDialog() {
		if (canNew())
			maybeCreateNewObject();
	}

	/** 下一条新记录（连续录入） */
	public EOTEntity getNextNewEotEntity() {
		// Same status setup as a normal new record, without opening a dialog.
		EOTEntity e = beforeNew();
		if (e != null) {
			e.setEotstatus(EOTConstant.EOTSTATUS_NEW);
			e.setDbStatus(EOTConstant.DBSTATUS_NEW.intValue());
		}
		return e;
	}

	/** 修改选中的记录：在属性对话框中编辑它的副本 */
	public void doModify() {
		EOTEntity selected = getSelectData();
		if (selected == null) {
			showMessage("提示", "请选择要修改的记录！");
			return;
		}
		if (!canModify()) {
			showMessage("提示", "当前记录不能修改！");
			return;
		}
		EOTEntity entity = beforeModify(selected);
		if (entity == null)
			return;
		EOTForm form = getPropertyFormImpl();
		if (form == null)
			return;
		EOTEntity copy;
		try {
			// The dialog edits a deep clone so cancelling leaves the table row untouched; if
			// cloning fails the original row is edited in place.
			copy = entity.deepClone();
		} catch (Exception e) {
			copy = entity;
		}
		form.setFormObject(copy);
		PropertyesDialog dialog = new PropertyesDialog(this, getId(), dataStore, form, null, MODIFIED) {
		};
		dialog.addPropertyChangeListener(this);
		configDialog(dialog);
		dialog.showDialog();
	}

	/** 调整属性对话框 */
	public void configDialog(PropertyesDialog dialog) {
	}

	/** 新记录放到表格 */
	public void handleNewObject(EOTEntity object) {
		// A row not yet saved becomes new; a saved one keeps its status. In a child form it is
		// tied to the parent's eot_tmpid and relation value before being added, and the parent's
		// cache is then updated and the new row selected.
		if (object == null)
			return;
		if (object.getDbStatus() != EOTConstant.DBSTATUS_SAVED.intValue())
			object.setDbStatus(EOTConstant.DBSTATUS_NEW.intValue());
		if (parentForm != null) {
			EOTEntity parent = parentForm.getSelectData();
			if (parent != null) {
				EOTDataStore.markTmpid(parent);
				object.setEot_parentTmpId(parent.getEot_tmpid());
				linkToParent(object, parent);
			}
		}
		dataStore.add(object);
		syncChildData();
		int index = sortedList.indexOf(object);
		if (index >= 0)
			setSelectedIndex(index);
	}

	private void linkToParent(EOTEntity child, EOTEntity parent) {
		// The parent's relation property value (or the parent's own id when that is null) is
		// written to the child's owner property: if getParentRelateName is "code" and the parent's
		// code is "A1", the child's owner property gets "A1".
		String rel = parentRelateNameSafe();
		if (rel == null)
			return;
		Object v = readProperty(parent, rel);
		if (v == null)
			v = parent.getEOTId();
		if (v != null)
			setNested(child, ownerRelateNameSafe(), v);
		child.setParentEntity(parent);
	}

	String parentRelateNameSafe() {
		// Any exception from the hook is read as having no relation.
		try {
			return getParentRelateName();
		} catch (Exception e) {
			return null;
		}
	}

	/** 子记录上对应父记录关联属性的属性：getOwnerRelateName()，没有时与父表同名 */
	String ownerRelateNameSafe() {
		try {
			// An exception from the owner hook falls back to the parent relation name through the
			// safe wrapper.
			String owner = getOwnerRelateName();
			return owner != null ? owner : getParentRelateName();
		} catch (Exception e) {
			return parentRelateNameSafe();
		}
	}

	/** 修改后的记录换回表格 */
	public void handleUpdatedObject(EOTEntity object) {
		if (object == null)
			return;
		// Only saved rows become modified; a new row stays new so it is still inserted on save.
		if (object.getDbStatus() == EOTConstant.DBSTATUS_SAVED.intValue()) {
			object.setDbStatus(EOTConstant.DBSTATUS_MODIFIED.intValue());
			object.setEotstatus(EOTConstant.EOTSTATUS_MODIFIED);
		}
		// The index is read before the update so the same row can be reselected afterwards, which
		// also reloads its children.
		int index = getSelectedIndex();
		dataStore.update(object);
		syncChildData();
		fireDataChanged();
		if (index >= 0)
			setSelectedIndex(index);
	}

	/** 属性对话框的新增/修改事件 */
	public void propertyChange(PropertyChangeEvent evt) {
		// Values that are not entities are ignored; any property name other than CREATED is
		// treated as a modification.
		Object v = evt.getNewValue();
		if (!(v instanceof EOTEntity))
			return;
		if (CREATED.equals(evt.getPropertyName()))
			handleNewObject((EOTEntity) v);
		else
			handleUpdatedObject((EOTEntity) v);
	}

	/** 删除选中的记录：新记录直接去掉，已保存的标记删除，保存时发到服务端 */
	protected void deleteSelectedItems() {
		List list = getSelectDataList();
		if (list.isEmpty()) {
			showMessage("提示", "请选择要删除的记录！");
			return;
		}
		if (!canDelete()) {
			showMessage("提示", "当前记录不能删除！");
			return;
		}
		// The confirmation is skipped in headless mode. New rows are simply removed; saved rows
		// are marked deleted, kept in deletedDatas and have their child rows marked too, and all
		// are removed from the visible store.
		if (!java.awt.GraphicsEnvironment.isHeadless() && javax.swing.JOptionPane.showConfirmDialog(
				table == null ? null : SwingUtilities.getWindowAncestor(table), "确定删除选中的 " + list.size() + " 条记录吗？",
				"提示", javax.swing.JOptionPane.YES_NO_OPTION) != javax.swing.JOptionPane.YES_OPTION)
			return;
		for (Object o : list) {
			EOTEntity e = (EOTEntity) o;
			if (e.getDbStatus() != EOTConstant.DBSTATUS_NEW.intValue()) {
				e.setDbStatus(EOTConstant.DBSTATUS_DELETE.intValue());
				e.setEotstatus(EOTConstant.EOTSTATUS_DELETE);
				deletedDatas.add(e);
				deleteChildRows(e);
			}
			dataStore.delete(e);
		}
		syncChildData();
		fireDataChanged();
		setSelectedTableIndex(getSelectedIndex());
	}

	/**
	 * 已保存的记录删除时，它的子记录（缓存里没有时从服务端取）也标记删除，保存时先删子记录；
	 * 不能删除记录的子表格（删除命令屏蔽、不可用）不动
	 */
	private void deleteChildRows(EOTEntity parent) {
		// Recurses through grandchildren. A cache miss is filled from the server with the rows
		// marked saved; a child without a relation name and no cache is skipped. New child rows
		// are dropped rather than deleted: a cache of two saved rows and one new row becomes the
		// two rows marked deleted.
		EOTDataStore.markTmpid(parent);
		for (EOTTableForm child : childsFormMap.values()) {
			String del = child.getDeleteCommandId();
			if (!child.canDelete() || child.getUnVisibleCommand().contains(del) || child.getUnAbleCommand().contains(del))
				continue;
			Map<Long, List<EOTEntity>> map = childsDataMap.get(child.getId());
			if (map == null) {
				map = new HashMap<Long, List<EOTEntity>>();
				childsDataMap.put(child.getId(), map);
			}
			Long key = Long.valueOf(parent.getEot_tmpid());
			List<EOTEntity> rows = map.get(key);
			if (rows == null) {
				if (child.parentRelateNameSafe() == null)
					continue;
				rows = new ArrayList<EOTEntity>(child.doQueryByParentFromDB(parent));
				for (EOTEntity r : rows)
					r.setDbStatus(EOTConstant.DBSTATUS_SAVED.intValue());
			}
			List<EOTEntity> deleted = new ArrayList<EOTEntity>();
			for (EOTEntity r : rows) {
				if (r.getDbStatus() == EOTConstant.DBSTATUS_NEW.intValue())
					continue;
				r.setDbStatus(EOTConstant.DBSTATUS_DELETE.intValue());
				r.setEotstatus(EOTConstant.EOTSTATUS_DELETE);
				deleted.add(r);
				child.deleteChildRows(r);
			}
			map.put(key, deleted);
		}
	}

	/** 可编辑的属性界面当前记录在列表中的位置 */
	protected int getEditingFormObjectIndex() {
		return getSelectedIndex();
	}

	// ---------------------------------------------------------------- master / detail

	public EOTTableForm getParentForm() {
		return parentForm;
	}

	/**
	 * The cast throws ClassCastException for a form that is not an EOTTableForm.
	 */
	public void setParentForm(EOTForm parentForm) {
		this.parentForm = (EOTTableForm) parentForm;
	}

	/** 子表格：登记并建立父子关系 */
	public void addChildForm(EOTTableForm child) {
		// A child with an id already registered replaces the earlier one.
		childsFormMap.put(child.getId(), child);
		child.setParentForm(this);
	}

	public EOTTableForm getChildForm() {
		return childsFormMap.isEmpty() ? null : childsFormMap.values().iterator().next();
	}

	public EOTTableForm getChildForm(String formId) {
		return childsFormMap.get(formId);
	}

	public LinkedHashMap<String, EOTTableForm> getChildsFormMap() {
		return childsFormMap;
	}

	/** 子表记录：子表格 id -> (父记录 eot_tmpid -> 子记录) */
	public HashMap<String, Map<Long, List<EOTEntity>>> getChildsDataMap() {
		return childsDataMap;
	}

	/** 子表与父表关联的属性：点击父表记录时按它查询子表 */
	public String getParentRelateName() throws Exception {
		return null;
	}

	public String getOwnerRelateName() throws Exception {
		return null;
	}

	/** 父表记录改变：从缓存或服务端取本表的记录 */
	public void doQueryByParent(EOTEntity parentEntity) {
		// 没有关联属性的子表格由 parentProperyChanged 自己处理
		if (parentForm == null || parentRelateNameSafe() == null)
			return;
		// A null parent clears this table. The cache lives on the parent form under this form's
		// id; a new parent gets an empty list without a server call, and fetched rows with status
		// 0 or new are marked saved and tied to the parent's eot_tmpid before a copy is cached and
		// shown.
		if (parentEntity == null) {
			showRows(new ArrayList());
			return;
		}
		EOTDataStore.markTmpid(parentEntity);
		Map<Long, List<EOTEntity>> map = parentForm.getChildsDataMap().get(getId());
		if (map == null) {
			map = new HashMap<Long, List<EOTEntity>>();
			parentForm.getChildsDataMap().put(getId(), map);
		}
		Long key = Long.valueOf(parentEntity.getEot_tmpid());
		List<EOTEntity> rows = map.get(key);
		if (rows == null) {
			if (parentEntity.getDbStatus() == EOTConstant.DBSTATUS_NEW.intValue())
				rows = new ArrayList<EOTEntity>();
			else
				rows = doQueryByParentFromDB(parentEntity);
			if (rows == null)
				rows = new ArrayList<EOTEntity>();
			for (EOTEntity e : rows) {
				if (e.getDbStatus() == 0 || e.getDbStatus() == EOTConstant.DBSTATUS_NEW.intValue())
					e.setDbStatus(EOTConstant.DBSTATUS_SAVED.intValue());
				EOTDataStore.markTmpid(e);
				e.setEot_parentTmpId(parentEntity.getEot_tmpid());
			}
			map.put(key, new ArrayList<EOTEntity>(rows));
		}
		showRows(map.get(key));
	}

	private void showRows(List rows) {
		// Deleted rows can be cleared because syncChildData already stored them in the parent's
		// cache when they were deleted. The first row is selected, which cascades to this form's
		// own children.
		dataStore.clear();
		deletedDatas.clear();
		dataStore.addAll(rows);
		fireDataChanged();
		setSelectedIndex(sortedList.isEmpty() ? -1 : 0);
	}

	/** 从服务端查父记录的子记录 */
	public List doQueryByParentFromDB(EOTEntity parentEntity) {
		// Builds "owner property equals parent value", using the parent's id when its relation
		// value is null; without a relation name only the extra conditions are sent.
		List<HighQuery> querylist = new ArrayList<HighQuery>();
		String rel = parentRelateNameSafe();
		if (rel != null) {
			Object v = readProperty(parentEntity, rel);
			if (v == null)
				v = parentEntity.getEOTId();
			HighQuery hq = HighQuery.createHighQuery(ownerRelateNameSafe(), v);
			if (v != null)
				hq.setClassType(v.getClass());
			querylist.add(hq);
		}
		return doQueryFromDB(querylist, parentEntity);
	}

	/** 执行查询，返回结果，不改界面 */
	public List doQueryFromDB(List querylist, EOTEntity parentEntity) {
		// A failed response throws from sendQuery; a missing "entitys" list gives an empty list.
		List<HighQuery> all = buildQueryList(querylist);
		Courier resp = sendQuery(all);
		List list = (List) resp.getParamMap().get("entitys");
		return list == null ? new ArrayList() : list;
	}

	/** 把本表格当前的记录存回父记录的子表缓存 */
	private void syncChildData() {
		// The cached list is rebuilt from the current rows plus deletions. A saved parent with
		// unsaved children gets eotstatus modified; its dbStatus is left alone, and the save tree
		// picks it up through its changed children.
		if (parentForm == null)
			return;
		EOTEntity parent = parentForm.getSelectData();
		if (parent == null)
			return;
		EOTDataStore.markTmpid(parent);
		Map<Long, List<EOTEntity>> map = parentForm.getChildsDataMap().get(getId());
		if (map == null) {
			map = new HashMap<Long, List<EOTEntity>>();
			parentForm.getChildsDataMap().put(getId(), map);
		}
		List<EOTEntity> rows = new ArrayList<EOTEntity>(dataStore.getAllDatasList());
		rows.addAll(deletedDatas);
		map.put(Long.valueOf(parent.getEot_tmpid()), rows);
		if (parent.getDbStatus() == EOTConstant.DBSTATUS_SAVED.intValue() && hasUnsaved(rows))
			parent.setEotstatus(EOTConstant.EOTSTATUS_MODIFIED);
	}

	private static boolean hasUnsaved(List<EOTEntity> rows) {
		for (EOTEntity e : rows)
			if (e.getDbStatus() != EOTConstant.DBSTATUS_SAVED.intValue())
				return true;
		return false;
	}

	/** 清除某父记录（行号）的子记录缓存 */
	public void clearChilds(int row) {
		// The next selection of that row reloads its children from the server.
		if (row < 0 || row >= sortedList.size())
			return;
		EOTEntity e = (EOTEntity) sortedList.get(row);
		for (Map<Long, List<EOTEntity>> map : childsDataMap.values())
			map.remove(Long.valueOf(e.getEot_tmpid()));
	}

	public void clearChilds(int row, String formId) {
		if (row < 0 || row >= sortedList.size())
			return;
		EOTEntity e = (EOTEntity) sortedList.get(row);
		Map<Long, List<EOTEntity>> map = childsDataMap.get(formId);
		if (map != null)
			map.remove(Long.valueOf(e.getEot_tmpid()));
	}

	/** 清除表格的全部子记录缓存（含下级） */
	public void clearChildsDataMap(EOTTableForm form) {
		// Recurses so every level below the given form loses its cache.
		form.getChildsDataMap().clear();
		for (EOTTableForm child : form.getChildsFormMap().values())
			clearChildsDataMap(child);
	}

	/** 按父记录把子记录放进缓存 */
	public void fillChildDataMap(EOTTableForm form, List list) {
		// The rows land in this form's childsDataMap, whatever form is passed, one level deep
		// only.
		if (list == null)
			return;
		for (Object o : list) {
			EOTEntity parent = (EOTEntity) o;
			EOTDataStore.markTmpid(parent);
			for (EOTTableForm child : form.getChildsFormMap().values()) {
				getChildsEntity(child, parent);
			}
		}
	}

	/** 父记录在子表格中的记录（缓存，没有时从服务端取） */
	public List<EOTEntity> getChildsEntity(EOTTableForm child, EOTEntity parent) {
		// Fetched rows are all marked saved and tied to the parent; a new parent is not queried
		// and gets an empty list.
		Map<Long, List<EOTEntity>> map = childsDataMap.get(child.getId());
		if (map == null) {
			map = new HashMap<Long, List<EOTEntity>>();
			childsDataMap.put(child.getId(), map);
		}
		Long key = Long.valueOf(parent.getEot_tmpid());
		List<EOTEntity> rows = map.get(key);
		if (rows == null) {
			rows = new ArrayList<EOTEntity>();
			if (parent.getDbStatus() != EOTConstant.DBSTATUS_NEW.intValue()) {
				List fetched = child.doQueryByParentFromDB(parent);
				if (fetched != null)
					rows.addAll(fetched);
			}
			for (EOTEntity e : rows) {
				e.setDbStatus(EOTConstant.DBSTATUS_SAVED.intValue());
				EOTDataStore.markTmpid(e);
				e.setEot_parentTmpId(parent.getEot_tmpid());
			}
			map.put(key, rows);
		}
		return rows;
	}

	/** 给父记录追加子记录（新记录） */
	public void appendChildData(List list, String childFormId, EOTEntity parent) {
		// Appended rows become new unless already saved and are linked to the parent's relation
		// value; the child view refreshes only when the parent is the selected row, compared by
		// identity.
		EOTDataStore.markTmpid(parent);
		Map<Long, List<EOTEntity>> map = childsDataMap.get(childFormId);
		if (map == null) {
			map = new HashMap<Long, List<EOTEntity>>();
			childsDataMap.put(childFormId, map);
		}
		List<EOTEntity> rows = map.get(Long.valueOf(parent.getEot_tmpid()));
		if (rows == null) {
			rows = new ArrayList<EOTEntity>();
			map.put(Long.valueOf(parent.getEot_tmpid()), rows);
		}
		EOTTableForm child = childsFormMap.get(childFormId);
		for (Object o : list) {
			EOTEntity e = (EOTEntity) o;
			EOTDataStore.markTmpid(e);
			e.setEot_parentTmpId(parent.getEot_tmpid());
			if (e.getDbStatus() != EOTConstant.DBSTATUS_SAVED.intValue())
				e.setDbStatus(EOTConstant.DBSTATUS_NEW.intValue());
			if (child != null)
				child.linkToParent(e, parent);
			rows.add(e);
		}
		if (parent == getSelectData() && child != null)
			child.doQueryByParent(parent);
	}

	/** 把所选表格里的记录连同子记录更新到本表格 */
	public void updateEntityAndChilds(EOTTableForm selectTableForm, List<EOTEntity> linkDataList) {
		// Each row is updated here and its child rows, read through the source form's cache or
		// server, are appended as children of the same row.
		for (Object o : linkDataList) {
			EOTEntity e = (EOTEntity) o;
			dataStore.update(e);
			for (EOTTableForm child : selectTableForm.getChildsFormMap().values()) {
				List<EOTEntity> rows = selectTableForm.getChildsEntity(child, e);
				appendChildData(rows, child.getId(), e);
			}
		}
		fireDataChanged();
	}

	/** 父表格的选择事件 */
	public void fireChildTableFormChanged(EOTTableEvent event) {
		// Passes the event down to each child and up to the parent; the base handlers do nothing.
		for (EOTTableForm child : childsFormMap.values())
			child.parentProperyChanged(event);
		if (parentForm != null)
			parentForm.childProperyChanged(event);
	}

	public void parentProperyChanged(EOTTableEvent event) {
	}

	public void childProperyChanged(EOTTableEvent event) {
	}

	// ---------------------------------------------------------------- query

	/** MyBatis 查询（true）或 HQL 查询（false） */
	public boolean isMybatisQuery() {
		return false;
	}

	public boolean isUsePagination() {
		return true;
	}

	public String getDefaultNamespace() {
		return "com.meldavan.scm.mybatis.PubMapper";
	}

	/** 默认查询语句 id：select<实体名>ByExample */
	public String getDefaultQueryId(String domainName) {
		// For a prototype class named Order this gives "selectOrderByExample".
		return "select" + domainName + "ByExample";
	}

	public String getNamespace() {
		return getDefaultNamespace();
	}

	public String getQueryId() {
		// The prototype's simple class name is used, or the form id when there is no prototype.
		if (queryId != null)
			return queryId;
		Object proto = getPrototype();
		return getDefaultQueryId(proto == null ? getId() : proto.getClass().getSimpleName());
	}

	public void setQueryId(String queryId) {
		this.queryId = queryId;
	}

	/** mybatis sql 的 order by 部分 */
	public String getOrderByClause() {
		return null;
	}

	/** 固定的附加查询条件，子类加到父类的列表上 */
	public List<HighQuery> appendExtraWheres() {
		return new ArrayList<HighQuery>();
	}

	public void beforeQuery(List<HighQuery> querylist) {
	}

	public void setQuerying(boolean querying) {
		this.querying = querying;
	}

	private List<HighQuery> buildQueryList(List querylist) {
		// Order: caller conditions, appendExtraWheres, then beforeQuery may edit the whole list;
		// only for MyBatis a trailing condition carrying the order-by clause is appended last.
		List<HighQuery> all = new ArrayList<HighQuery>();
		if (querylist != null)
			all.addAll(querylist);
		List<HighQuery> extra = appendExtraWheres();
		if (extra != null)
			all.addAll(extra);
		beforeQuery(all);
		if (isMybatisQuery() && getOrderByClause() != null) {
			HighQuery order = HighQuery.createHighQuery(getOrderByClause(), "sql_orderByClause", null);
			all.add(order);
		}
		return all;
	}

	private Courier sendQuery(List<HighQuery> all) {
		// The request is "<formId>_findByQueryObject"; namespace, statement id and pagination are
		// sent only for MyBatis queries, and a "failed" result throws with the server message.
		Courier courier = new Courier();
		courier.addList("querylist", all, HighQuery.class);
		if (isMybatisQuery()) {
			courier.addObject("namespace", getNamespace());
			courier.addObject("queryId", getQueryId());
			courier.addObject("usePagination", Boolean.valueOf(isUsePagination()));
		}
		courier.addObject("roleOpParams", getRoleOpParamsMapForSave());
		Courier resp = new EOTReqHelper().sendRequest(courier, "eotserver", getId() + "_findByQueryObject");
		if ("failed".equals(resp.getParamMap().get("result"))) {
			Object message = resp.getParamMap().get("message");
			throw new RuntimeException(message == null ? "查询失败" : message.toString());
		}
		return resp.getParamMap().get("entitys") == null ? resp : resp;
	}

	/** 查询入口：条件加上 appendExtraWheres，结果放到表格 */
	public void doQuery(List<HighQuery> querylist) {
		// The copy is stored before sending, so refresh repeats these conditions even if this
		// query fails; exceptions propagate to the caller.
		lastQueryList = querylist == null ? new ArrayList<HighQuery>() : new ArrayList<HighQuery>(querylist);
		querying = true;
		try {
			Courier resp = sendQuery(buildQueryList(querylist));
			List list = (List) resp.getParamMap().get("entitys");
			updateUIAfterQuery(list == null ? new ArrayList() : list);
		} finally {
			querying = false;
		}
	}

	/** 查询结果放到缓存的表格（不弹选择） */
	public void doQueryToCache(List<HighQuery> querylist) {
		doQuery(querylist);
	}

	/** 按 MyBatis 语句 id 查询 */
	public void doQueryBySelectID(String selectId, List querylist) {
		// Restored in finally so later queries use the normal statement id even after a failure.
		String old = queryId;
		queryId = selectId;
		try {
			doQuery(querylist);
		} finally {
			queryId = old;
		}
	}

	/** 查询结果放到表格 */
	public void updateUIAfterQuery(List<EOTEntity> list) {
		// Caches of the whole child subtree are dropped because they belong to the old rows.
		// Results are marked saved and the first row is selected, which loads its children.
		dataStore.clear();
		deletedDatas.clear();
		clearChildsDataMap(this);
		if (list != null) {
			for (Object o : list) {
				if (o instanceof EOTEntity)
					((EOTEntity) o).setDbStatus(EOTConstant.DBSTATUS_SAVED.intValue());
			}
			dataStore.addAll(list);
		}
		fireDataChanged();
		setSelectedIndex(sortedList.isEmpty() ? -1 : 0);
	}

	/** 高级查询对话框 */
	public HighQueryDialog createQueryDialog() {
		// The query form is created once and reused; a fresh dialog is built each time.
		if (queryForm == null)
			queryForm = createQueryForm();
		if (queryForm == null)
			return null;
		return new HighQueryDialog(this, queryForm);
	}

	/** 表格自己的查询表单（视图没有给出时） */
	public EOTForm createQueryForm() {
		return null;
	}

	void setQueryForm(EOTForm queryForm) {
		this.queryForm = queryForm;
	}

	// ---------------------------------------------------------------- save

	/** 保存树的根：子表格的关联属性 */
	public EOTEntityRelation getEntityRelation() {
		// Maps each direct child's parent relation name to its owner relation name; children
		// without a relation are left out.
		EOTEntityRelation relation = new EOTEntityRelation();
		for (EOTTableForm child : childsFormMap.values()) {
			String rel = child.parentRelateNameSafe();
			if (rel != null)
				relation.getRelationMap().put(rel, child.ownerRelateNameSafe());
		}
		return relation;
	}

	/** 保存时带上的角色参数：参数名 -> 值列表 */
	public Map getRoleOpParamsMapForSave() {
		// Each parameter value is split on commas and trimmed: "a, b" becomes ["a", "b"], and a
		// null value gives an empty list.
		registerCommandsOnce();
		Map map = new HashMap();
		for (EOTRoleOpParam p : roleOpParamList) {
			String name = p.getParamName();
			List values = new ArrayList();
			String v = getRoleOpParams(name);
			if (v != null) {
				for (String s : v.split(","))
					values.add(s.trim());
			}
			map.put(name, values);
		}
		return map;
	}

	public void beforeSave() {
	}

	/** 保存，并显示服务端的消息 */
	public void save() {
		// A null result means nothing was sent, because there was nothing to save.
		Courier resp = doSave();
		if (resp == null)
			return;
		String message = (String) resp.getParamMap().get("message");
		if (message != null && message.length() > 0)
			showMessage("提示", message);
	}

	/** 保存，不提示 */
	public void saveSilent() {
		doSave();
	}

	private Courier doSave() {
		// A child form only syncs its rows and delegates to its parent, so saving from any level
		// sends the whole tree from the top form.
		if (parentForm != null) {
			syncChildData();
			return parentForm.doSave();
		}
		// All descendant forms push their current rows into the caches first so the tree below
		// sees unsynced edits. A row is sent when it is not saved or has changed descendants: one
		// saved master with one modified detail row gives root, master node, relation node, detail
		// node.
		commitChildForms(this);
		beforeSave();
		DefaultMutableTreeNode root = new DefaultMutableTreeNode(getEntityRelation());
		List<EOTEntity> rows = new ArrayList<EOTEntity>(dataStore.getAllDatasList());
		rows.addAll(deletedDatas);
		for (EOTEntity e : rows) {
			EOTDataStore.markTmpid(e);
			DefaultMutableTreeNode node = new DefaultMutableTreeNode(e);
			boolean childChanged = addChildNodes(this, e, node);
			if (e.getDbStatus() != EOTConstant.DBSTATUS_SAVED.intValue() || childChanged)
				root.add(node);
		}
		if (root.getChildCount() == 0) {
			showMessage("提示", "没有需要保存的记录！");
			return null;
		}
		Courier courier = new Courier();
		courier.addObject("root", root);
		// 自己覆盖 save() 的服务端命令只读 "entitys"：同时带上要保存的主记录
		List<EOTEntity> changed = new ArrayList<EOTEntity>();
		for (int i = 0; i < root.getChildCount(); i++)
			changed.add((EOTEntity) ((DefaultMutableTreeNode) root.getChildAt(i)).getUserObject());
		// Only top-level changed rows go into "entitys"; child rows travel in the tree.
		courier.addList("entitys", changed, EOTEntity.class);
		courier.addObject("roleOpParams", getRoleOpParamsMapForSave());
		Courier resp = new EOTReqHelper().sendRequest(courier, "eotserver", getId() + "_save");
		// The UI is updated before saveCallBack, so the callback sees the replaced rows.
		updateUIAfterSave(resp);
		saveCallBack(resp);
		return resp;
	}

	private static void commitChildForms(EOTTableForm form) {
		for (EOTTableForm child : form.getChildsFormMap().values()) {
			child.syncChildData();
			commitChildForms(child);
		}
	}

	/**
	 * 记录的子表记录挂到它的节点下：每个子表格一个关联节点（子表关联属性），其下是改动过的子记录节点，
	 * 再下一级同样处理。返回是否有改动。
	 */
	private static boolean addChildNodes(EOTTableForm form, EOTEntity e, DefaultMutableTreeNode node) {
		// Only children with cached rows for this record are visited, so detail rows never loaded
		// cannot be in the tree. Each relation node carries the relation names and the child form
		// id under "formId".
		boolean changed = false;
		for (EOTTableForm child : form.getChildsFormMap().values()) {
			Map<Long, List<EOTEntity>> map = form.getChildsDataMap().get(child.getId());
			List<EOTEntity> rows = map == null ? null : map.get(Long.valueOf(e.getEot_tmpid()));
			if (rows == null)
				continue;
			EOTEntityRelation relation = new EOTEntityRelation();
			String rel = child.parentRelateNameSafe();
			if (rel != null)
				relation.getRelationMap().put(rel, child.ownerRelateNameSafe());
			relation.getParamMap().put("formId", child.getId());
			DefaultMutableTreeNode relationNode = new DefaultMutableTreeNode(relation);
			for (EOTEntity r : rows) {
				DefaultMutableTreeNode rowNode = new DefaultMutableTreeNode(r);
				boolean sub = addChildNodes(child, r, rowNode);
				if (r.getDbStatus() != EOTConstant.DBSTATUS_SAVED.intValue() || sub)
					relationNode.add(rowNode);
			}
			if (relationNode.getChildCount() > 0) {
				node.add(relationNode);
				changed = true;
			}
		}
		return changed;
	}

	/** 按服务端返回的保存树更新表格 */
	public void updateUIAfterSave(Courier respCourier) {
		// A failed result or a response with neither tree nor list leaves the local state as it
		// was. The tree is preferred over the "entitys" list.
		if (respCourier == null)
			return;
		Object result = respCourier.getParamMap().get("result");
		DefaultMutableTreeNode root = (DefaultMutableTreeNode) respCourier.getParamMap().get("root");
		List entitys = (List) respCourier.getParamMap().get("entitys");
		if ("failed".equals(result) || Boolean.FALSE.equals(result) || (root == null && entitys == null))
			return;
		int index = getSelectedIndex();
		List saved = new ArrayList();
		if (root == null)
			saved.addAll(entitys);
		for (int i = 0; root != null && i < root.getChildCount(); i++) {
			Object o = ((DefaultMutableTreeNode) root.getChildAt(i)).getUserObject();
			if (o instanceof EOTEntity)
				saved.add(o);
		}
		List<EOTEntity> deleted = new ArrayList<EOTEntity>(deletedDatas);
		deletedDatas.clear();
		// A deleted row stays pending only when the server returned a row with the same eot_tmpid
		// and a non-zero eot_result.
		for (EOTEntity d : deleted) {
			boolean back = false;
			for (Object o : saved)
				if (((EOTEntity) o).getEot_tmpid() == d.getEot_tmpid() && ((EOTEntity) o).getEot_result() != 0)
					back = true;
			if (back)
				deletedDatas.add(d);
		}
		replaceByServerDatas(saved);
		// All caches are dropped so children reload from the server; the old selection is clamped,
		// so index 5 with three rows left selects row 2, and no rows gives -1.
		clearChildsDataMap(this);
		setSelectedIndex(index < sortedList.size() ? index : sortedList.size() - 1);
	}

	/** 保存之后 */
	public void saveCallBack(Courier respCourier) {
	}

	/** 用服务端的记录按 eot_tmpid 替换本地记录 */
	public void replaceByServerDatas(List entityList) {
		// Matched by eot_tmpid and replaced at the first match. A delete with result 0 is skipped
		// because its row is already gone; result 0 marks the row saved, while other results keep
		// the server's status.
		if (entityList == null)
			return;
		List local = dataStore.getAllDatasList();
		for (Object o : entityList) {
			if (!(o instanceof EOTEntity))
				continue;
			EOTEntity server = (EOTEntity) o;
			if (server.getDbStatus() == EOTConstant.DBSTATUS_DELETE.intValue() && server.getEot_result() == 0)
				continue;
			if (server.getEot_result() == 0) {
				server.setDbStatus(EOTConstant.DBSTATUS_SAVED.intValue());
				server.setEotstatus(EOTConstant.EOTSTATUS_SAVED);
			}
			for (Object l : local) {
				EOTEntity e = (EOTEntity) l;
				if (e.getEot_tmpid() == server.getEot_tmpid()) {
					dataStore.replace(e, server);
					break;
				}
			}
		}
		fireDataChanged();
	}

	/** 把一条记录保存到服务端（"<formId>_save"），返回服务端保存后的记录 */
	public EOTEntity saveEntityToDB(EOTEntity entity) {
		// Sends a tree with an empty relation and this one row; a failure, or an answer without a
		// row, throws with the server message.
		EOTDataStore.markTmpid(entity);
		DefaultMutableTreeNode root = new DefaultMutableTreeNode(new EOTEntityRelation());
		root.add(new DefaultMutableTreeNode(entity));
		Courier courier = new Courier();
		courier.addObject("root", root);
		courier.addObject("roleOpParams", getRoleOpParamsMapForSave());
		Courier resp = new EOTReqHelper().sendRequest(courier, "eotserver", getId() + "_save");
		Object result = resp.getParamMap().get("result");
		DefaultMutableTreeNode back = (DefaultMutableTreeNode) resp.getParamMap().get("root");
		if ("failed".equals(result) || Boolean.FALSE.equals(result) || back == null || back.getChildCount() == 0) {
			Object message = resp.getParamMap().get("message");
			throw new RuntimeException(message == null ? "保存失败" : message.toString());
		}
		EOTEntity saved = (EOTEntity) ((DefaultMutableTreeNode) back.getChildAt(0)).getUserObject();
		saved.setDbStatus(EOTConstant.DBSTATUS_SAVED.intValue());
		return saved;
	}

	/** 把一条修改过的记录直接保存，并换回表格 */
	public void updateEntityToDB(EOTEntity entity) {
		// A saved row is marked modified so the server updates it rather than treating it as
		// unchanged.
		if (entity.getDbStatus() == EOTConstant.DBSTATUS_SAVED.intValue())
			entity.setDbStatus(EOTConstant.DBSTATUS_MODIFIED.intValue());
		List list = new ArrayList();
		list.add(saveEntityToDB(entity));
		replaceByServerDatas(list);
	}

	/** 服务端重新读出的一条新记录（按类名，默认值） */
	public EOTEntity getNewEntityFromDB(String className) {
		try {
			// The instance is created by reflection through a public no-argument constructor; any
			// failure is rethrown as a RuntimeException.
			return (EOTEntity) Class.forName(className).newInstance();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/** 序列的下一个值 */
	public Long getSeqValue(String sequenceName) {
		// Runs "select <name>.nextval value from dual" as client SQL and parses the first value;
		// no value gives null.
		List list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, "select " + sequenceName + ".nextval value from dual",
				null, null);
		String v = firstValue(list);
		return v == null ? null : Long.valueOf(v);
	}

	// ---------------------------------------------------------------- server commands

	public void sendToServer(String commandId) {
		sendToServer(commandId, null, getSelectDataList());
	}

	public void sendToServer(String commandId, List rows) {
		sendToServer(commandId, null, rows);
	}

	public void sendToServer(String commandId, Map params) {
		sendToServer(commandId, params, getSelectDataList());
	}

	/** 把记录和参数发到服务端执行命令，显示消息并换回返回的记录 */
	public void sendToServer(String commandId, Map params, List rows) {
		// Order: afterServerExecute, message, replacement of returned rows by eot_tmpid, then
		// reselection clamped to the remaining rows as in updateUIAfterSave.
		Courier resp = sendRequest(commandId, rows, params);
		afterServerExecute(commandId, resp);
		String message = (String) resp.getParamMap().get("message");
		if (message != null && message.length() > 0)
			showMessage("提示", message);
		int index = getSelectedIndex();
		List entitys = (List) resp.getParamMap().get("entitys");
		replaceByServerDatas(entitys);
		setSelectedIndex(index < sortedList.size() ? index : sortedList.size() - 1);
	}

	public Courier sendToServerSilent(String commandId, Map params) {
		return sendRequest(commandId, getSelectDataList(), params);
	}

	public Courier sendToServerSilent(String commandId, List rows, Map params) {
		return sendRequest(commandId, rows, params);
	}

	/** 请求 "<formId>_<commandId>"：记录在 "entitys"，参数逐个放入并整体放在 "params" */
	public Courier sendRequest(String commandId, List rows, Map params) {
		// Rows are added first, then each parameter, then roleOpParams; so a parameter named
		// "entitys" replaces the rows, and one named "roleOpParams" is replaced.
		if (rows != null)
			for (Object o : rows)
				if (o instanceof EOTEntity)
					EOTDataStore.markTmpid((EOTEntity) o);
		Courier courier = new Courier();
		courier.addList("entitys", rows == null ? new ArrayList() : rows, EOTEntity.class);
		if (params != null) {
			courier.getParamMap().putAll(params);
			courier.addMap("params", params);
		}
		courier.addObject("roleOpParams", getRoleOpParamsMapForSave());
		return new EOTReqHelper().sendRequest(courier, "eotserver", getId() + "_" + commandId);
	}

	/** 服务端执行命令之后 */
	protected void afterServerExecute(String commandId, Courier respCourier) {
	}

	// ---------------------------------------------------------------- workflow

	/** 提交选中的记录到工作流 */
	public void wf_startWorkflow() {
		// Sends "<formId>_startWorkflow" with the selected rows and addAppParams; returned rows
		// replace local ones, but the selection is not restored as in sendToServer.
		List list = getSelectDataList();
		if (list.isEmpty()) {
			showMessage("提示", "请选择要提交的记录！");
			return;
		}
		Map params = addAppParams();
		Courier resp = sendToServerSilent("startWorkflow", list, params == null ? new HashMap() : params);
		String message = (String) resp.getParamMap().get("message");
		if (message != null)
			showMessage("提示", message);
		replaceByServerDatas((List) resp.getParamMap().get("entitys"));
		afterStartWorkFlow(resp);
	}

	protected void afterStartWorkFlow(Courier respCourier) {
	}

	/** 审批时附加的参数 */
	public Map addAppParams() {
		return new HashMap();
	}

	/** 从工作流任务打开时的审批结果，否则为 null */
	public WfInfo getWf_info() {
		return wf_info;
	}

	public void setWf_info(WfInfo wf_info) {
		this.wf_info = wf_info;
	}

	/** 工作流任务带来的审批结果和意见 */
	public static class WfInfo implements java.io.Serializable {

		private static final long serialVersionUID = 1L;

		private Long wf_appresult;

		private String wf_appmemo;

		public WfInfo(Long wf_appresult, String wf_appmemo) {
			this.wf_appresult = wf_appresult;
			this.wf_appmemo = wf_appmemo;
		}

		public Long getWf_appresult() {
			return wf_appresult;
		}

		public String getWf_appmemo() {
			return wf_appmemo;
		}
	}

	// ---------------------------------------------------------------- role params, callbacks, misc

	public void registRoleOpParams() {
	}

	public void addRoleOpParam(EOTRoleOpParam param) {
		roleOpParamList.add(param);
	}

	public List<EOTCallbackListener> getCallbackListenerList() {
		return callbackListenerList;
	}

	public void addTableformParams(String key, Object value) {
		tableformParams.put(key, value);
	}

	public Object getTableformParams(String key) {
		return tableformParams.get(key);
	}

	public Map getSynchronizedMap() {
		return synchronizedMap;
	}

	public void setSynchronizedMap(Map synchronizedMap) {
		this.synchronizedMap = synchronizedMap;
	}

	public Map getSynchronizedDataMap() {
		return synchronizedDataMap;
	}

	public void setSynchronizedDataMap(Map synchronizedDataMap) {
		this.synchronizedDataMap = synchronizedDataMap;
	}

	public String getViewType() {
		return viewType;
	}

	protected void setViewType(String viewType) {
		this.viewType = viewType;
	}

	/** 表格所在的窗口是否是当前窗口 */
	public boolean isActivate() {
		java.awt.Window w = table == null ? null : SwingUtilities.getWindowAncestor(table);
		return w != null && w.isActive();
	}

	/** 本表格记录的生命周期事件：删除事件去掉记录，其他刷新显示 */
	public void onApplicationEvent(ApplicationEvent event) {
		// Only entities currently passing the filter are handled; "delete" and
		// "lifecycleEvent.deleted" remove the row, and other types just repaint.
		if (!(event instanceof LifecycleApplicationEvent))
			return;
		LifecycleApplicationEvent le = (LifecycleApplicationEvent) event;
		Object o = le.getObject();
		if (!(o instanceof EOTEntity) || sortedList.indexOf(o) < 0)
			return;
		if ("delete".equals(le.getEventType()) || "lifecycleEvent.deleted".equals(le.getEventType()))
			dataStore.delete((EOTEntity) o);
		fireDataChanged();
	}

	// ---------------------------------------------------------------- files and printing

	/** 电子档案的目录名 */
	public String getEFilePath() {
		return getId();
	}

	public String getEFileSteClassName() {
		return getClass().getName();
	}

	/** 服务端文件目录 */
	public String getServerPath() {
		return getEFilePath();
	}

	public String getServerPath(EOTEntity entity) {
		// With id 7 this gives "<EFilePath>/7"; without an entity or id just the base path.
		Object id = entity == null ? null : entity.getEOTId();
		return getEFilePath() + (id == null ? "" : "/" + id);
	}

	/** 上传文件到服务端目录（eotfile），登记为本界面的电子档案 */
	protected boolean uploadFiles(List files, String serverPath) {
		// Every file is tagged with the selected row's id. The loop continues after a failure, and
		// the result is true only if every upload succeeded.
		Long inputmanid = ClientUserinfo.getInstance().getUser() == null ? null
				: ClientUserinfo.getInstance().getUser().getEmployeeId();
		boolean ok = true;
		for (Object o : files) {
			EOTEntity selected = getSelectData();
			Object pkid = selected == null ? null : selected.getEOTId();
			ok &= UploadUtil.uploadFile((File) o, getEFilePath(), serverPath, pkid == null ? null : pkid.toString(), inputmanid);
		}
		return ok;
	}

	/** 下载服务端目录中的文件到本机临时目录，返回下载到的文件 */
	public List<File> downloadFiles(List serverFiles, String serverFolder) {
		List<File> result = new ArrayList<File>();
		if (serverFiles == null || serverFiles.isEmpty())
			return result;
		String localDir = new File(System.getProperty("java.io.tmpdir"), "eotfiles").getAbsolutePath();
		// Only file names are sent, directory parts are stripped; files land in
		// <tmp>/eotfiles/<serverFolder>, and only those present afterwards are returned.
		String[] names = new String[serverFiles.size()];
		for (int i = 0; i < names.length; i++)
			names[i] = new File(String.valueOf(serverFiles.get(i))).getName();
		DownloadUtil.downLoad(localDir, serverFolder, names);
		for (String name : names) {
			File f = new File(new File(localDir, serverFolder == null ? "" : serverFolder), name);
			if (f.isFile())
				result.add(f);
		}
		return result;
	}

	/** 记录的电子档案（eot_efiles_op_file 中本界面、该记录的文件）下载到本机，返回本机路径 */
	public List<String> getEFilesAndDownload(List entities) {
		List<String> result = new ArrayList<String>();
		// Rows without an id are skipped. Column names are read in upper and lower case because
		// result maps may use either.
		for (Object o : entities) {
			Object id = ((EOTEntity) o).getEOTId();
			if (id == null)
				continue;
			Map params = new HashMap();
			params.put("openname", getEFilePath());
			params.put("pkid", id.toString());
			List rows = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL,
					"select t.serverpath, t.filename from eot_efiles_op_file t where t.openname = :openname and t.pkid = :pkid",
					params, null);
			for (Object r : rows) {
				Map row = (Map) r;
				Object folder = row.get("SERVERPATH") != null ? row.get("SERVERPATH") : row.get("serverpath");
				Object name = row.get("FILENAME") != null ? row.get("FILENAME") : row.get("filename");
				List names = new ArrayList();
				names.add(String.valueOf(name));
				for (File f : downloadFiles(names, folder == null ? "" : folder.toString()))
					result.add(f.getAbsolutePath());
			}
		}
		return result;
	}

	/** 服务端目录（<data.dir>/files/<serverFolder>）下的文件 */
	public List getFileList(String serverFolder) {
		Map params = new HashMap();
		params.put("serverPath", serverFolder);
		// Sends "<formId>_getFileList" and returns "fileNames", or an empty list.
		Courier resp = sendRequest("getFileList", new ArrayList(), params);
		List names = (List) resp.getParamMap().get("fileNames");
		return names == null ? new ArrayList() : names;
	}

	/** 打印本地文件，全部送出时返回 true */
	public boolean printFile(List absolutePathList, String printerName) {
		// Each file goes to the desktop's default print handler; the first failure is shown and
		// stops the rest.
		for (Object o : absolutePathList) {
			try {
				java.awt.Desktop.getDesktop().print(new File(String.valueOf(o)));
			} catch (Exception e) {
				showMessage("错误", "打印失败：" + e.getMessage());
				return false;
			}
		}
		return true;
	}

	/** 打印方案 */
	public Printplan getPrintPlan(String printplanname) {
		Map params = new HashMap();
		params.put("name", printplanname);
		List list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL,
				"from Printplan model where model.printplanname = :name", params, Printplan.class);
		return list == null || list.isEmpty() ? null : (Printplan) list.get(0);
	}

	/** 打印方案报表的参数：incolname（及 "ids"）为记录主键的逗号列表，"type" 为打印类型 */
	private Map<String, Object> printParams(List datas, Printplan printplan, String type) {
		// Ids come from getEOTId, or from the lowercased incolname property when that is null;
		// rows 3 and 5 give "3,5" under "ids" and under the incolname key.
		StringBuilder ids = new StringBuilder();
		for (Object o : datas) {
			Object id = o instanceof EOTEntity ? ((EOTEntity) o).getEOTId() : null;
			if (id == null && printplan.getIncolname() != null)
				id = readProperty(o, printplan.getIncolname().toLowerCase());
			if (id != null)
				ids.append(ids.length() == 0 ? "" : ",").append(id);
		}
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("ids", ids.toString());
		if (printplan.getIncolname() != null)
			params.put(printplan.getIncolname(), ids.toString());
		params.put("type", type);
		return params;
	}

	/** 按打印方案打印记录（报表由服务端填充） */
	public void printDatasWithPrintplan(List datas, Printplan printplan, String type) {
		if (printplan == null || datas == null || datas.isEmpty())
			return;
		try {
			net.sf.jasperreports.engine.JasperPrint jp = com.meldavan.platform.common.jasper.util.JasperUtil
					.getJasperPrint(printplan, printParams(datas, printplan, type));
			// Passing false prints without showing a print dialog.
			net.sf.jasperreports.engine.JasperPrintManager.printReport(jp, false);
		} catch (Exception e) {
			logger.error("print " + printplan.getPrintplanname(), e);
			showMessage("错误", "打印失败：" + e.getMessage());
		}
	}

	/** 按打印方案把记录输出为图片（每页一张 png），返回图片路径 */
	public List<String> printToImage(List datas, Printplan printplan, String folder, String name) {
		// Pages render at scale 1.5 to name.png, name_1.png and so on in the temp folder; an error
		// is logged and the files written so far are returned.
		List<String> files = new ArrayList<String>();
		if (printplan == null || datas == null || datas.isEmpty())
			return files;
		try {
			net.sf.jasperreports.engine.JasperPrint jp = com.meldavan.platform.common.jasper.util.JasperUtil
					.getJasperPrint(printplan, printParams(datas, printplan, null));
			File dir = new File(System.getProperty("java.io.tmpdir"), folder == null ? "print" : folder);
			dir.mkdirs();
			for (int page = 0; page < jp.getPages().size(); page++) {
				java.awt.Image img = net.sf.jasperreports.engine.JasperPrintManager.printPageToImage(jp, page, 1.5f);
				java.awt.image.BufferedImage bi = new java.awt.image.BufferedImage(img.getWidth(null), img.getHeight(null),
						java.awt.image.BufferedImage.TYPE_INT_RGB);
				bi.getGraphics().drawImage(img, 0, 0, null);
				File f = new File(dir, (name == null ? "print" : name) + (page == 0 ? "" : "_" + page) + ".png");
				javax.imageio.ImageIO.write(bi, "png", f);
				files.add(f.getAbsolutePath());
			}
		} catch (Exception e) {
			logger.error("printToImage " + printplan.getPrintplanname(), e);
		}
		return files;
	}

	// ---------------------------------------------------------------- messages between clients

	/** 好友（员工）的在线地址 */
	public Courier getFriendMsg(Long friendId) {
		// Sends "eotPlatformLogin_getFriendMsg"; callers read "socketAddress" from the answer.
		Courier courier = new Courier();
		courier.addObject("friendid", friendId);
		return new EOTReqHelper().sendRequest(courier, "eotserver", "eotPlatformLogin_getFriendMsg");
	}

	/** 发消息给在线的员工（UDP） */
	public void sendMessageToFriend(Long friendId, String msg) {
		// One UTF-8 datagram to the address the server reports; UDP gives no delivery
		// confirmation, and the socket is closed in finally.
		Courier courier = getFriendMsg(friendId);
		SocketAddress address = (SocketAddress) courier.getParamMap().get("socketAddress");
		if (address == null) {
			showMessage("提示", "对方不在线！");
			return;
		}
		DatagramSocket socket = null;
		try {
			socket = new DatagramSocket();
			byte[] data = msg.getBytes("UTF-8");
			socket.send(new DatagramPacket(data, data.length, address));
		} catch (Exception e) {
			showMessage("错误", "发送失败：" + e.getMessage());
		} finally {
			if (socket != null)
				socket.close();
		}
	}

	/** 可用的视频房间 */
	public Courier getCanUseRoomId() {
		return new EOTReqHelper().sendRequest(new Courier(), "eotserver", "eotPlatformLogin_getCanUseRoomId");
	}

	/** 视频通话（需要视频客户端） */
	public void vidioChat(String ip, int port, String userName, int roomId, String friendName, Map params) {
		showMessage("提示", "本机没有安装视频客户端，无法连接视频服务 " + ip + ":" + port + " 房间 " + roomId);
	}

	public void receiveVidioChat(String message, Map params) {
		// Fields are '#'-separated: 3 is the host, 4 the port, 5 the room, 2 the friend name, 12
		// the user name if present. Fewer than six fields are ignored; a non-numeric port or room
		// throws NumberFormatException.
		String[] parts = message == null ? new String[0] : message.split("#");
		if (parts.length >= 6)
			vidioChat(parts[3], Integer.parseInt(parts[4]), parts.length > 12 ? parts[12] : "", Integer.parseInt(parts[5]),
					parts[2], params);
	}

	public ImageWindowHelper getImageWindowHelper() {
		if (imageWindowHelper == null)
			imageWindowHelper = new ImageWindowHelper();
		return imageWindowHelper;
	}

	/** 鼠标旁显示图片的小窗口 */
	public static class ImageWindowHelper {

		private JWindow window;

		public void showImage(Icon icon, int x, int y) {
			dispose();
			window = new JWindow();
			window.getContentPane().add(new JLabel(icon));
			window.pack();
			window.setLocation(x, y);
			window.setVisible(true);
		}

		public void dispose() {
			if (window != null) {
				window.dispose();
				window = null;
			}
		}
	}
}
