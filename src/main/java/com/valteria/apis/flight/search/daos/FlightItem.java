/*
 * Carries one flight result, the value type of ApiDao's map, with its route, times, airline,
 * passenger counts and fare breakdown. Every member is a plain field accessor, and nothing here
 * computes or checks values, so totals such as totalFare are only what was set or received. Most
 * String fields start empty and numeric ones at 0, while baggageAvailable, excludedFee, flightInfo
 * and image start null. Because it is Serializable, serializing an item with non-null nested
 * objects or list elements requires those to be Serializable too.
 */
package com.valteria.apis.flight.search.daos;

import java.io.Serializable;
import java.util.List;

public class FlightItem implements Serializable {
    /**
     * These fields have no initializer, so the object-typed ones read null and the two booleans
     * read false until set.
     */
    private List<BaggageAvailable> baggageAvailable;
    private ExcludedFee excludedFee;
    private List<FlightInfo> flightInfo;
    private String image;
    /**
     * showOriginalPrice and image have getters but no setter in this class, so they change only
     * through direct field access.
     */
    private boolean showOriginalPrice;
    private boolean transit;

    /**
     * Per-passenger fares and passenger counts are ints, while the display and total amounts
     * further down are doubles.
     */
    private int adultFare = 0;
    private int adultNum = 0;
    /**
     * String fields start as empty strings, so their getters return an empty string rather than
     * null unless a setter stores null.
     */
    private String airlineCode = "";
    private String airlineName = "";
    private String arrivalAirport = "";
    private String arrivalAirportName = "";
    private String arrivalDate = "";
    private String arrivalTime = "";
    private int childFare = 0;
    private int childNum = 0;
    /**
     * crawlUpdated, like the date, time and duration fields, is kept as an unparsed String; no
     * format is checked anywhere in this class.
     */
    private String crawlUpdated = "";
    private String currency = "";
    private String departureAirport = "";
    private String departureAirportName = "";
    private String departureDate = "";
    private String departureTime = "";

    /**
     * Display fares are doubles; displayAdultFare and displayChildFare have double setters, while
     * displayFare, displayFareBfrMarkDownn and displayInfantFare are set from an int.
     */
    private double displayAdultFare = 0;

    private double displayChildFare = 0;
    private double displayFare = 0;
    private double displayFareBfrMarkDownn = 0;
    private double displayInfantFare = 0;
    private String duration = "";
    private String flightId = "";
    private String flightKey = "";
    private String flightNumber = "";
    private int infantFare = 0;
    private int infantNum = 0;
    private String international = "";
    private String promo = "";
    /**
     * stop is a plain int with no range check, so any value, including a negative one, is stored
     * as given.
     */
    private int stop = 0;
    /**
     * The total fields are doubles, but each of their setters takes an int that Java widens on
     * assignment, so setTotalFare(1500) stores 1500.0.
     */
    private double totalAdultFare = 0;
    private double totalBaseFare = 0;
    private double totalDisplayAdultFare = 0;
    private double totalDisplayChildFare = 0;
    private double totalDisplayFare = 0;
    private double totalDisplayInfantFare = 0;
    private double totalFare = 0;
    private double totalInsurance = 0;
    private double totalTaxes = 0;
    private double totalTrip = 0;

    public String getImage() {
        return image;
    }

    public boolean getShowOriginalPrice() {
        return showOriginalPrice;
    }

    public int getAdultFare() {
        return this.adultFare;
    }

    public void setAdultFare(int adultFare) {
        this.adultFare = adultFare;
    }

    public int getAdultNum() {
        return this.adultNum;
    }

    public void setAdultNum(int adultNum) {
        this.adultNum = adultNum;
    }

    public String getAirlineCode() {
        return this.airlineCode;
    }

    public void setAirlineCode(String airlineCode) {
        this.airlineCode = airlineCode;
    }

    public String getAirlineName() {
        return this.airlineName;
    }

    public void setAirlineName(String airlineName) {
        this.airlineName = airlineName;
    }

    public String getArrivalAirport() {
        return this.arrivalAirport;
    }

    public void setArrivalAirport(String arrivalAirport) {
        this.arrivalAirport = arrivalAirport;
    }

    public String getArrivalAirportName() {
        return this.arrivalAirportName;
    }

    public void setArrivalAirportName(String arrivalAirportName) {
        this.arrivalAirportName = arrivalAirportName;
    }

    public String getArrivalDate() {
        return this.arrivalDate;
    }

    public void setArrivalDate(String arrivalDate) {
        this.arrivalDate = arrivalDate;
    }

    public String getArrivalTime() {
        return this.arrivalTime;
    }

    public void setArrivalTime(String arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it show in this
     * item.
     */
    public List<BaggageAvailable> getBaggageAvailable() {
        return this.baggageAvailable;
    }

    /**
     * Keeps the passed list reference without copying, so later edits by the caller also change
     * this item's list.
     */
    public void setBaggageAvailable(List<BaggageAvailable> baggageAvailable) {
        this.baggageAvailable = baggageAvailable;
    }

    public int getChildFare() {
        return this.childFare;
    }

    public void setChildFare(int childFare) {
        this.childFare = childFare;
    }

    public int getChildNum() {
        return this.childNum;
    }

    public void setChildNum(int childNum) {
        this.childNum = childNum;
    }

    public String getCrawlUpdated() {
        return this.crawlUpdated;
    }

    public void setCrawlUpdated(String crawlUpdated) {
        this.crawlUpdated = crawlUpdated;
    }

    public String getCurrency() {
        return this.currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getDepartureAirport() {
        return this.departureAirport;
    }

    public void setDepartureAirport(String departureAirport) {
        this.departureAirport = departureAirport;
    }

    public String getDepartureAirportName() {
        return this.departureAirportName;
    }

    public void setDepartureAirportName(String departureAirportName) {
        this.departureAirportName = departureAirportName;
    }

    public String getDepartureDate() {
        return this.departureDate;
    }

    public void setDepartureDate(String departureDate) {
        this.departureDate = departureDate;
    }

    public String getDepartureTime() {
        return this.departureTime;
    }

    public void setDepartureTime(String departureTime) {
        this.departureTime = departureTime;
    }

    public double getDisplayAdultFare() {
        return this.displayAdultFare;
    }

    public void setDisplayAdultFare(double displayAdultFare) {
        this.displayAdultFare = displayAdultFare;
    }

    public double getDisplayChildFare() {
        return this.displayChildFare;
    }

    public void setDisplayChildFare(double displayChildFare) {
        this.displayChildFare = displayChildFare;
    }

    public double getDisplayFare() {
        return this.displayFare;
    }

    /**
     * The parameter is an int while the field and getter are double, so a fractional amount must
     * be cast first; casting 99.5 gives 99, which is stored as 99.0.
     */
    public void setDisplayFare(int displayFare) {
        this.displayFare = displayFare;
    }

    public double getDisplayFareBfrMarkDownn() {
        return this.displayFareBfrMarkDownn;
    }

    public void setDisplayFareBfrMarkDownn(int displayFareBfrMarkDownn) {
        this.displayFareBfrMarkDownn = displayFareBfrMarkDownn;
    }

    public double getDisplayInfantFare() {
        return this.displayInfantFare;
    }

    public void setDisplayInfantFare(int displayInfantFare) {
        this.displayInfantFare = displayInfantFare;
    }

    public String getDuration() {
        return this.duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    /**
     * Returns the nested ExcludedFee by reference, so calling its setters changes the fee held by
     * this item.
     */
    public ExcludedFee getExcludedFee() {
        return this.excludedFee;
    }

    public void setExcludedFee(ExcludedFee excludedFee) {
        this.excludedFee = excludedFee;
    }

    public String getFlightId() {
        return this.flightId;
    }

    public void setFlightId(String flightId) {
        this.flightId = flightId;
    }

    /**
     * Returns the flightInfo list by reference; it stays null until setFlightInfo stores a list.
     */
    public List<FlightInfo> getFlightInfo() {
        return this.flightInfo;
    }

    public void setFlightInfo(List<FlightInfo> flightInfo) {
        this.flightInfo = flightInfo;
    }

    public String getFlightKey() {
        return this.flightKey;
    }

    public void setFlightKey(String flightKey) {
        this.flightKey = flightKey;
    }

    public String getFlightNumber() {
        return this.flightNumber;
    }

    public void setFlightNumber(String flightNumber) {
        this.flightNumber = flightNumber;
    }

    public int getInfantFare() {
        return this.infantFare;
    }

    public void setInfantFare(int infantFare) {
        this.infantFare = infantFare;
    }

    public int getInfantNum() {
        return this.infantNum;
    }

    public void setInfantNum(int infantNum) {
        this.infantNum = infantNum;
    }

    public String getInternational() {
        return this.international;
    }

    public void setInternational(String international) {
        this.international = international;
    }

    public String getPromo() {
        return this.promo;
    }

    public void setPromo(String promo) {
        this.promo = promo;
    }

    public int getStop() {
        return this.stop;
    }

    public void setStop(int stop) {
        this.stop = stop;
    }

    public double getTotalAdultFare() {
        return this.totalAdultFare;
    }

    public void setTotalAdultFare(int totalAdultFare) {
        this.totalAdultFare = totalAdultFare;
    }

    public double getTotalBaseFare() {
        return this.totalBaseFare;
    }

    public void setTotalBaseFare(int totalBaseFare) {
        this.totalBaseFare = totalBaseFare;
    }

    public double getTotalDisplayAdultFare() {
        return this.totalDisplayAdultFare;
    }

    public void setTotalDisplayAdultFare(int totalDisplayAdultFare) {
        this.totalDisplayAdultFare = totalDisplayAdultFare;
    }

    public double getTotalDisplayChildFare() {
        return this.totalDisplayChildFare;
    }

    public void setTotalDisplayChildFare(int totalDisplayChildFare) {
        this.totalDisplayChildFare = totalDisplayChildFare;
    }

    public double getTotalDisplayFare() {
        return this.totalDisplayFare;
    }

    public void setTotalDisplayFare(int totalDisplayFare) {
        this.totalDisplayFare = totalDisplayFare;
    }

    public double getTotalDisplayInfantFare() {
        return this.totalDisplayInfantFare;
    }

    public void setTotalDisplayInfantFare(int totalDisplayInfantFare) {
        this.totalDisplayInfantFare = totalDisplayInfantFare;
    }

    /**
     * Returns only the stored value; it is not derived from the per-passenger fares or counts, so
     * keeping it consistent with them is up to whoever sets it.
     */
    public double getTotalFare() {
        return this.totalFare;
    }

    public void setTotalFare(int totalFare) {
        this.totalFare = totalFare;
    }

    public double getTotalInsurance() {
        return this.totalInsurance;
    }

    public void setTotalInsurance(int totalInsurance) {
        this.totalInsurance = totalInsurance;
    }

    public double getTotalTaxes() {
        return this.totalTaxes;
    }

    public void setTotalTaxes(int totalTaxes) {
        this.totalTaxes = totalTaxes;
    }

    public double getTotalTrip() {
        return this.totalTrip;
    }

    public void setTotalTrip(int totalTrip) {
        this.totalTrip = totalTrip;
    }

    /**
     * transit is stored independently of stop; nothing here keeps the two consistent, so a true
     * transit with stop 0 is accepted.
     */
    public boolean getTransit() {
        return this.transit;
    }

    public void setTransit(boolean transit) {
        this.transit = transit;
    }

}
