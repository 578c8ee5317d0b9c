/*
 * Stand-in for Spring Rich Client (not served by Maven Central): lays components out in rows and
 * cells (JGoodies FormLayout). Cell attributes, space separated: colSpan=n, rowSpan=n,
 * align=h,v (default|fill|left|center|right , default|fill|top|center|bottom), colSpec=<column
 * spec> and rowSpec=<row spec> in FormLayout form (e.g. "rowSpec=fill:default:g", g = grow).
 */
package org.springframework.richclient.layout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JPanel;

import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.RowSpec;

/**
 * Records each added cell's row, column, spans and alignment, then builds a JGoodies FormLayout
 * when asked. Cell n lands in layout track 2n-1, with 3dlu gap tracks between cells, so a cell two
 * columns wide spans three tracks. A colSpec or rowSpec attribute replaces fill:default for its
 * column or row, and the last one given wins. getPanel caches the panel until another cell is
 * added.
 */
public class TableLayoutBuilder {

	private static final String DEFAULT_COL_SPEC = "fill:default";

	private static final String DEFAULT_ROW_SPEC = "fill:default";

	private static final String GAP = "3dlu";

	private final JPanel panel;

	private final List<Cell> cells = new ArrayList<Cell>();

	private final Map<Integer, String> colSpecs = new HashMap<Integer, String>();

	private final Map<Integer, String> rowSpecs = new HashMap<Integer, String>();

	private int row = 0;

	private int col = 0;

	private int maxCol = 0;

	private JPanel built;

	public TableLayoutBuilder() {
		this(new JPanel());
	}

	public TableLayoutBuilder(JPanel panel) {
		this.panel = panel;
	}

	/** Starts a new row. */
	public TableLayoutBuilder row() {
		if (col > 0 || cells.isEmpty()) {
			row++;
		}
		col = 0;
		return this;
	}

	public TableLayoutBuilder cell(JComponent component) {
		return cell(component, "");
	}

	public TableLayoutBuilder cell(JComponent component, String attributes) {
		if (row == 0) {
			row = 1;
		}
		Map<String, String> attrs = parse(attributes);
		Cell cell = new Cell();
		cell.component = component;
		cell.row = row;
		cell.col = col + 1;
		cell.colSpan = intAttr(attrs, "colSpan");
		cell.rowSpan = intAttr(attrs, "rowSpan");
		String align = attrs.get("align");
		if (align != null) {
			String[] hv = align.split(",");
			cell.hAlign = hv[0].trim();
			cell.vAlign = hv.length > 1 ? hv[1].trim() : "default";
		}
		if (attrs.containsKey("colSpec")) {
			colSpecs.put(cell.col, attrs.get("colSpec"));
		}
		if (attrs.containsKey("rowSpec")) {
			rowSpecs.put(cell.row, attrs.get("rowSpec"));
		}
		cells.add(cell);
		col += cell.colSpan;
		maxCol = Math.max(maxCol, col);
		built = null;
		return this;
	}

	/** An empty cell. */
	public TableLayoutBuilder gapCol() {
		col++;
		maxCol = Math.max(maxCol, col);
		return this;
	}

	/** The panel with the cells laid out. */
	public JPanel getPanel() {
		if (built != null) {
			return built;
		}
		int rows = Math.max(row, 1);
		int cols = Math.max(maxCol, 1);
		// layout columns/rows: cell i sits at 2i-1, with gaps between
		StringBuilder colEnc = new StringBuilder();
		for (int c = 1; c <= cols; c++) {
			if (c > 1) {
				colEnc.append(',').append(GAP).append(',');
			}
			String spec = colSpecs.get(c);
			colEnc.append(spec != null ? spec : DEFAULT_COL_SPEC);
		}
		StringBuilder rowEnc = new StringBuilder();
		for (int r = 1; r <= rows; r++) {
			if (r > 1) {
				rowEnc.append(',').append(GAP).append(',');
			}
			String spec = rowSpecs.get(r);
			rowEnc.append(spec != null ? spec : DEFAULT_ROW_SPEC);
		}
		FormLayout layout = new FormLayout(ColumnSpec.decodeSpecs(colEnc.toString()), RowSpec.decodeSpecs(rowEnc.toString()));
		panel.removeAll();
		panel.setLayout(layout);
		CellConstraints cc = new CellConstraints();
		for (Cell cell : cells) {
			int x = cell.col * 2 - 1;
			int y = cell.row * 2 - 1;
			int w = cell.colSpan * 2 - 1;
			int h = cell.rowSpan * 2 - 1;
			panel.add(cell.component, cc.xywh(x, y, w, h, cell.hAlign + "," + cell.vAlign));
		}
		built = panel;
		return panel;
	}

	private static int intAttr(Map<String, String> attrs, String key) {
		String v = attrs.get(key);
		return v == null ? 1 : Math.max(1, Integer.parseInt(v.trim()));
	}

	private static Map<String, String> parse(String attributes) {
		Map<String, String> attrs = new HashMap<String, String>();
		if (attributes != null) {
			for (String part : attributes.trim().split("\\s+")) {
				int eq = part.indexOf('=');
				if (eq > 0) {
					attrs.put(part.substring(0, eq), part.substring(eq + 1));
				}
			}
		}
		return attrs;
	}

	private static class Cell {
		JComponent component;
		int row;
		int col;
		int colSpan = 1;
		int rowSpan = 1;
		String hAlign = "default";
		String vAlign = "default";
	}
}
