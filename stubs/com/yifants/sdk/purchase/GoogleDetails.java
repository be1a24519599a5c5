// Stand-in for the billing service's product details: no details are queried here.
package com.yifants.sdk.purchase;

public class GoogleDetails {
}
