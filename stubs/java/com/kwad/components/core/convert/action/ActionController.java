// Stand-in for the ad SDK's conversion action controller (not in the tree).
package com.kwad.components.core.convert.action;

public class ActionController {
}
