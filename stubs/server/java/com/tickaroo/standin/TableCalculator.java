/*
 * Stand-in for the tip game's backend, part three: the table calculator's feed (TableApi,
 * TippTableApi; XML as the model classes of kickerlib/tablecalculator/model name it). The
 * tournament comes from stubs/server/data/TableCalculator.xml. The server reckons what the app
 * leaves to it: each group's standings from the entered results (else the real ones), and the
 * knock-out teams (hFrom/aFrom = group id + place) once a group is complete; a standing's g is the
 * games that its team has played. It keeps the uploaded
 * and the shared configurations in memory.
 */
package com.tickaroo.standin;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

class TableCalculator {

    private final File file;
    /** The results that the app uploaded (TableApi), by match id: home and away. */
    private final Map<String, String[]> uploaded = new HashMap<>();
    private final Map<String, String> shared = new HashMap<>();

    TableCalculator(File file) {
        this.file = file;
    }

    /** The ids of the tournament's matches, which the participant may tip. */
    List<String> matchIds() throws Exception {
        List<String> ids = new ArrayList<>();
        for (Element match : elements(read(), "ma")) {
            ids.add(match.getAttribute("id"));
        }
        return ids;
    }

    /** GetTableCalculator: the tournament as the participant's tips (match id to home, away) make it. */
    String forTips(Map<String, int[]> tips) throws Exception {
        Document conf = read();
        for (Element match : elements(conf, "ma")) {
            int[] tip = tips.get(match.getAttribute("id"));
            if (tip != null) {
                match.setAttribute("hRes", String.valueOf(tip[0]));
                match.setAttribute("aRes", String.valueOf(tip[1]));
            }
        }
        return reckon(conf);
    }

    /** GET TableCalculator (with a shared id: that configuration), POST update and POST share. */
    String answer(String httpMethod, Map<String, String> params, byte[] body) throws Exception {
        if (params.containsKey("shared")) {
            return shared.get(params.get("shared"));
        }
        if ("POST".equals(httpMethod)) {
            for (Element match : elements(DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new ByteArrayInputStream(body)), "ma")) {
                uploaded.put(match.getAttribute("id"), new String[] {match.getAttribute("hRes"), match.getAttribute("aRes")});
            }
        }
        Document conf = read();
        for (Element match : elements(conf, "ma")) {
            String[] result = uploaded.get(match.getAttribute("id"));
            if (result != null) {
                match.setAttribute("hRes", result[0]);
                match.setAttribute("aRes", result[1]);
            }
        }
        String xml = reckon(conf);
        if ("share".equals(params.get("userId"))) {
            String id = String.valueOf(shared.size() + 1);
            shared.put(id, xml);
            return "<link url=\"http://localhost:" + StandInServer.PORT + "/live/TableCalculator/shared/" + id + "\"/>";
        }
        return xml;
    }

    private Document read() throws Exception {
        return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file);
    }

    /** Ranks each group (points, goal difference, goals) and fills the knock-out places of complete groups. */
    private String reckon(Document conf) throws Exception {
        Element root = conf.getDocumentElement();
        int win = Integer.parseInt(root.getAttribute("pps"));
        int draw = Integer.parseInt(root.getAttribute("ppd"));
        Map<String, String> places = new HashMap<>();
        for (Element group : elements(conf, "gr")) {
            Map<String, int[]> table = new LinkedHashMap<>(); // team: points, goal difference, goals, games
            boolean complete = true;
            for (Element match : elements(group, "ma")) {
                int[] home = table.computeIfAbsent(match.getAttribute("hId"), k -> new int[4]);
                int[] away = table.computeIfAbsent(match.getAttribute("aId"), k -> new int[4]);
                String h = first(match, "hRes", "hResD");
                String a = first(match, "aRes", "aResD");
                if (h.isEmpty() || a.isEmpty()) {
                    complete = false;
                    continue;
                }
                int hg = Integer.parseInt(h);
                int ag = Integer.parseInt(a);
                home[0] += hg > ag ? win : hg == ag ? draw : 0;
                away[0] += ag > hg ? win : hg == ag ? draw : 0;
                home[1] += hg - ag;
                away[1] += ag - hg;
                home[2] += hg;
                away[2] += ag;
                home[3]++;
                away[3]++;
            }
            List<String> ranked = new ArrayList<>(table.keySet());
            ranked.sort((x, y) -> {
                int[] p = table.get(x);
                int[] q = table.get(y);
                return p[0] != q[0] ? q[0] - p[0] : p[1] != q[1] ? q[1] - p[1] : q[2] - p[2];
            });
            List<Element> standings = elements(group, "st");
            standings.sort((x, y) -> Integer.parseInt(x.getAttribute("r")) - Integer.parseInt(y.getAttribute("r")));
            for (int i = 0; i < standings.size() && i < ranked.size(); i++) {
                // Places keep their qualification bit; the teams move between them.
                standings.get(i).setAttribute("tId", ranked.get(i));
                standings.get(i).setAttribute("g", String.valueOf(table.get(ranked.get(i))[3]));
                if (complete) {
                    places.put(group.getAttribute("id") + (i + 1), ranked.get(i));
                }
            }
        }
        for (Element match : elements(conf, "ma")) {
            for (String side : new String[] {"h", "a"}) {
                if (match.hasAttribute(side + "From")) {
                    match.setAttribute(side + "Id", places.getOrDefault(match.getAttribute(side + "From"), ""));
                }
            }
        }
        StringWriter out = new StringWriter();
        TransformerFactory.newInstance().newTransformer().transform(new DOMSource(conf), new StreamResult(out));
        return out.toString();
    }

    private static String first(Element element, String name, String fallback) {
        return element.getAttribute(name).isEmpty() ? element.getAttribute(fallback) : element.getAttribute(name);
    }

    private static List<Element> elements(Object parent, String tag) {
        NodeList nodes = parent instanceof Document ? ((Document) parent).getElementsByTagName(tag)
                : ((Element) parent).getElementsByTagName(tag);
        List<Element> list = new ArrayList<>();
        for (int i = 0; i < nodes.getLength(); i++) {
            list.add((Element) nodes.item(i));
        }
        return list;
    }
}
