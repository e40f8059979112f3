/*
 * Marker type joining Component; it declares no members of its own.
 */
package unnamed;

interface ServiceContract extends Component {}
